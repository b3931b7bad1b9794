// Stand-in for Google Mobile Ads' ad request; see README.
package com.google.android.gms.ads;

public class e {
    private e() {
    }

    /** Builder. */
    public static class a_2 {
        public e d() {
            return new e();
        }
    }
}
