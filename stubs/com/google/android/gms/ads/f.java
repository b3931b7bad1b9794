// Stand-in for Google Mobile Ads' ad size; see README.
package com.google.android.gms.ads;

public final class f {
    public static final f m = new f();

    private f() {
    }
}
