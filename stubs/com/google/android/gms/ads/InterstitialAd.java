// Stand-in for Google Mobile Ads' InterstitialAd: loads no ad (answers no fill), never ready; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Later, on the main thread, the listener registered by then hears a no-fill error. */
    public void loadAd(AdRequest request) {
        // Always no fill, unlike the real ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing to show. */
    public void show() {
    }
}
