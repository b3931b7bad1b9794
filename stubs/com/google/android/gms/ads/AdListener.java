// Stand-in for Google Mobile Ads' AdListener: the callbacks the app overrides, doing nothing here; see README.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
