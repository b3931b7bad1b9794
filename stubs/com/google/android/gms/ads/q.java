// Stand-in for Google Mobile Ads' video controller: never has video; see README.
package com.google.android.gms.ads;

public class q {
    /** Has video. */
    public boolean a() {
        return false;
    }

    /** Set video callbacks. */
    public void b(a_2 callbacks) {
    }

    /** Video callbacks. */
    public abstract static class a_2 {
        /** Video ended. */
        public void a() {
        }
    }
}
