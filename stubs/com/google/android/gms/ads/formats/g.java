// Stand-in for Google Mobile Ads' unified native ad: never instantiated here, as no ad is loaded; see README.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.q;

public abstract class g {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Icon. */
    public abstract Image e();

    /** Media content. */
    public abstract MediaContent g();

    /** Price. */
    public abstract String h();

    /** Star rating. */
    public abstract Double i();

    /** Store. */
    public abstract String j();

    /** Video controller. */
    public abstract q k();

    /** Unified native ad loaded callback. */
    public interface a_2 {
        void x(g ad);
    }

    /** Image asset. */
    public abstract static class Image {
        public abstract Drawable a();
    }

    /** Media content. */
    public abstract static class MediaContent {
    }
}
