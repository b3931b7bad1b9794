// Stand-in for Google Mobile Ads' interstitial ad: loads no ad (answers no fill), never ready; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private c_2 listener;

    public j(Context context) {
    }

    public void f(String adUnitId) {
    }

    /** Load: later, on the main thread, the listener registered by then hears a no-fill error. */
    public void c(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.H(k.noFill());
        });
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    /** Is loaded. */
    public boolean b() {
        return false;
    }

    /** Show: nothing to show. */
    public void i() {
    }
}
