// Stand-in for Google Mobile Ads' native ad options; see README.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.r;

public class b_2 {
    private b_2() {
    }

    /** Builder. */
    public static class a_2 {
        /** Video options. */
        public a_2 f(r videoOptions) {
            return this;
        }

        public b_2 a() {
            return new b_2();
        }
    }
}
