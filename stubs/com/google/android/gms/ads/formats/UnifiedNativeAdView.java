// Stand-in for Google Mobile Ads' UnifiedNativeAdView: a plain FrameLayout that registers nothing; see README.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter here drops its argument, while Google's view registers these views and the ad.
     */
    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
