// Stand-in for Google Mobile Ads' native ad loader: loads no ad (answers no fill, never calls x(g)); see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.b_2;
import com.google.android.gms.ads.formats.g;

public class d_2 {
    private final c_2 listener;

    private d_2(c_2 listener) {
        this.listener = listener;
    }

    /** Load: later, on the main thread, the registered listener hears a no-fill error. */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.H(k.noFill());
        });
    }

    /** Builder. */
    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** Unified native ad callback; never called, as no ad is ever loaded. */
        public a_2 e(g.a_2 onLoaded) {
            return this;
        }

        public a_2 f(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 g(b_2 options) {
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
