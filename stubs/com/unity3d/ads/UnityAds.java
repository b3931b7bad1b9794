// Stand-in for Unity Ads: no placement is ever ready and show does nothing; see README.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    private UnityAds() {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
