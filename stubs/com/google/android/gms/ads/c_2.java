// Stand-in for Google Mobile Ads' ad listener: the callbacks the app overrides, doing nothing here; see README.
package com.google.android.gms.ads;

public class c_2 {
    /** Ad closed. */
    public void E() {
    }

    /** Ad failed to load. */
    public void H(k error) {
    }
}
