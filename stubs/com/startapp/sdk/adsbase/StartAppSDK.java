// Stand-in for StartApp's StartAppSDK: init does nothing; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
