// Stand-in for Google Mobile Ads' video options; see README.
package com.google.android.gms.ads;

public class r {
    private r() {
    }

    /** Builder. */
    public static class a_2 {
        /** Start muted. */
        public a_2 b(boolean muted) {
            return this;
        }

        public r a() {
            return new r();
        }
    }
}
