// Stand-in for StartApp's StartAppAd: shows nothing; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    private StartAppAd() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    public static boolean showAd(Context context) {
        return false;
    }
}
