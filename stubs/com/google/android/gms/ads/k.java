// Stand-in for Google Mobile Ads' load error; see README.
package com.google.android.gms.ads;

public class k {
    private final int code;
    private final String message;

    private k(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static k noFill() {
        return new k(3, "No fill");
    }

    @Override
    public String toString() {
        return "k{code=" + code + ", message=" + message + "}";
    }
}
