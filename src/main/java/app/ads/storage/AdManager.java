/*
 * Picks and shows ads from several ad networks and in-house promotions, and falls back to promo
 * images when a network has nothing ready. Full-screen requests go through maybeShowInterstitial,
 * which rolls random chances and then tries, in order, the Facebook interstitial, the AdMob
 * interstitial, the promo activity, and finally Unity or StartApp. Every successful full-screen
 * show calls startCooldown, which clears canShowFull for 20 s so that maybeShowInterstitial skips
 * during that window. Preloaded ads live in fields of the shared instance, and rotation indexes
 * and promo lists live in the shared AppConfig. Callers should therefore use getInstance and load
 * ads before asking to show them.
 */
package app.ads.storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.garnobex.photo.animated.video.effect.R;
import com.garnobex.utils.LogUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.video.effect.AdsActivity;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AdManager {
    /**
     * Created lazily by getInstance; all callers share this one object and its preloaded ads.
     */
    public static AdManager instance;
    /**
     * Shared settings: ad unit ids (where "0" turns a network off), promo lists with their
     * rotation indexes, screen width and typeface.
     */
    AppConfig config = AppConfig.getInstance();
    /**
     * Replaced by each loadFacebookInterstitial call; showFacebookInterstitial shows it only once
     * it is loaded and not invalidated.
     */
    InterstitialAd facebookInterstitial;
    /**
     * Latest native ad delivered to loadNativeAd's listener. It stays null until the first load
     * succeeds, and while it is null showNativeAd shows a promo image instead.
     */
    UnifiedNativeAd nativeAd;
    boolean canShowFull = true; //to avoid show full ad soon after full screen
    /**
     * Refresh timer from scheduleNativeRefresh, kept so that a repeat call can cancel the old
     * schedule.
     */
    Timer timer1;
    /**
     * Pending countdown from startCooldown. Each new show cancels and replaces it, so the 20 s
     * window counts from the latest ad.
     */
    CountDownTimer canShowTimer = null;
    /**
     * Created by loadAdMobInterstitial and reloaded after each close; it stays null while its unit
     * id is "0".
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial = null;

    /**
     * Advances the banner index before loading, so each call shows the next banner in the
     * rotation. The frame's content is replaced by a fresh ImageView.
     */
    public void showPromoBanner(Context context, FrameLayout frame_main) {
        try {
            advanceBannerIndex();
            frame_main.removeAllViews();
            ImageView image = new ImageView(context);
            frame_main.addView(image);
            loadPromoBanner(context, image);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * With a 3-in-4 chance it tries AdMob and then the promo activity, and only if both decline
     * does it fall back to Unity or StartApp. The other 1 in 4 goes straight to the fallback. The
     * && short-circuits, so the promo activity is tried only when AdMob showed nothing.
     */
    public void showAdWithFallback(Activity activity) {
        try {
            if (new Random().nextInt(4) > 0) {
                if (!showAdMobInterstitial(activity) && !showPromoActivity(activity)) showFallbackAd(activity);
            }else showFallbackAd(activity);
        }catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Same chain as showAdWithFallback, but the Facebook interstitial is tried first; AdMob and
     * the rest follow only when it returns false. Either way, showFacebookInterstitial queues a
     * fresh Facebook load.
     */
    public void showRandomAd(Activity activity) {
        try {
            if (new Random().nextInt(4) > 0) {
                if (!showFacebookInterstitial(activity)) {
                    if (!showAdMobInterstitial(activity)&&!showPromoActivity(activity)) showFallbackAd(activity);
                }
            }else showFallbackAd(activity);
        }catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * CountDownTimer used as a one-shot 6 s delay: ticks do nothing, and onFinish replaces the
     * Facebook interstitial with a new load.
     */
    private void scheduleInterstitial(Activity activity) {
        new CountDownTimer(6000,1000){
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish(){
                loadFacebookInterstitial(activity);
            }
        }.start();
    }

    /**
     * Returns false at once half of the time, so the caller falls through to the next network.
     * Otherwise it opens the promo screen when local promo images exist, and starts the cooldown.
     */
    public boolean showPromoActivity(Activity activity) {
        boolean isShown = false;
        if (new Random().nextInt(2) == 0) return false;
        if (this.config.promoImages != null && this.config.promoImages.size() > 0) {
            activity.startActivity(new Intent(activity, AdsActivity.class));
            isShown = true;
            startCooldown();
        }
        return isShown;
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /**
     * Half the time it tries the Unity placement "video" if that is ready, and otherwise StartApp;
     * the other half always uses StartApp. Every branch starts the cooldown.
     */
    private void showFallbackAd(Activity activity) {
        try {
            if (new Random().nextInt(2) == 0) {
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                    startCooldown();
                }else { StartAppAd.showAd(activity);startCooldown(); }
            }else { StartAppAd.showAd(activity);startCooldown(); } 
        }catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shows the cached ad only when it is loaded and not invalidated. Whether or not it showed, a
     * replacement load is scheduled for 6 s later, so repeated calls keep a fresh ad queued.
     */
    public boolean showFacebookInterstitial(Activity activity) {
        boolean isShown = false;
        try {
            if (this.facebookInterstitial != null) {
                if (this.facebookInterstitial.isAdLoaded() && !this.facebookInterstitial.isAdInvalidated()) {
                    this.facebookInterstitial.show();
                    isShown = true;
                    startCooldown();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scheduleInterstitial(activity);
        return isShown;
    }

    /**
     * Wraps to 0 at the end of the list: with 3 banners, index 2 becomes 3 and is reset to 0. With
     * an empty list it also settles on 0.
     */
    public void advanceBannerIndex(){
        this.config.promoBannerIndex++;
        if (this.config.promoBannerIndex >= this.config.promoBanners.size()) {
            this.config.promoBannerIndex = 0;
        }
    }

    /**
     * Same wrap-around rule as advanceBannerIndex, applied to the fallback promo list that
     * loadSecondaryPromo reads.
     */
    public void advanceSecondaryIndex(){
        this.config.promoFallbackIndex++;
        if (this.config.promoFallbackIndex >= this.config.promoFallbacks.size())this.config.promoFallbackIndex = 0;
    }

    /**
     * Same wrap-around rule, applied to the local promo images that loadLocalPromo reads at the
     * current index.
     */
    public void advanceLocalIndex(){
        this.config.promoImageIndex++;
        if (this.config.promoImageIndex >= this.config.promoImages.size())this.config.promoImageIndex = 0;
    }

    /**
     * With a loaded native ad, it inflates layoutId, whose root must be a UnifiedNativeAdView
     * holding all the ad_* ids. It binds each asset view, hides optional assets that are null, and
     * attaches the ad last. Without a native ad, it shows the next fallback promo image instead.
     */
    public void showNativeAd(final Context context, final FrameLayout frame, int layoutId) {
        try {
            frame.removeAllViews();
            LogUtils.log("Adloder", "showUnifiedNative 1");
            if (this.nativeAd != null) {
                LogUtils.log("Adloder", "showUnifiedNative 2");
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layoutId, null);
                ImageView  ad_icon = (ImageView) adView.findViewById(R.id.ad_icon);
                TextView ad_headline = (TextView) adView.findViewById(R.id.ad_headline);
                TextView ad_body = (TextView) adView.findViewById(R.id.ad_body);
                RatingBar ad_stars = (AppCompatRatingBar) adView.findViewById(R.id.ad_stars);
                TextView ad_price = (TextView) adView.findViewById(R.id.ad_price);
                TextView ad_advertiser = (TextView) adView.findViewById(R.id.ad_advertiser);
                TextView ad_store = (TextView) adView.findViewById(R.id.ad_store);
                Button ad_call_to_action = (Button) adView.findViewById(R.id.ad_call_to_action);
                MediaView ad_video = (MediaView) adView.findViewById(R.id.ad_media);
                // Applies the configured typeface to every text asset before any content is set.
                ad_headline.setTypeface(this.config.typeface);
                ad_body.setTypeface(this.config.typeface);
                ad_price.setTypeface(this.config.typeface);
                ad_call_to_action.setTypeface(this.config.typeface);
                ad_advertiser.setTypeface(this.config.typeface);
                ad_store.setTypeface(this.config.typeface);
                frame.addView(adView);
                // Registering each asset view tells the SDK which view holds which asset; all
                // registrations come before setNativeAd below, which attaches the ad to these
                // views.
                adView.setMediaView(ad_video);
                adView.setHeadlineView(ad_headline);
                adView.setBodyView(ad_body);
                adView.setCallToActionView(ad_call_to_action);
                adView.setIconView(ad_icon);
                adView.setPriceView(ad_price);
                adView.setStarRatingView(ad_stars);
                adView.setAdvertiserView(ad_advertiser);
                adView.setStoreView(ad_store);
                ad_video.setMediaContent(this.nativeAd.getMediaContent());
                ad_headline.setText(this.nativeAd.getHeadline());
                ad_body.setText(this.nativeAd.getBody());
                ad_call_to_action.setText(this.nativeAd.getCallToAction());
                // Icon, price, rating, advertiser and store are optional assets. Each is hidden
                // when null and shown with its value otherwise, so a missing asset leaves no empty
                // slot.
                if (this.nativeAd.getIcon() == null) { ad_icon.setVisibility(View.GONE); }
                else {
                    ad_icon.setVisibility(View.VISIBLE);
                    try {
                        ad_icon.setImageDrawable(this.nativeAd.getIcon().getDrawable());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (this.nativeAd.getPrice() == null) { ad_price.setVisibility(View.GONE); }
                else {
                    ad_price.setVisibility(View.VISIBLE);
                    ad_price.setText(this.nativeAd.getPrice());
                }
                if (this.nativeAd.getStarRating() == null) { ad_stars.setVisibility(View.GONE); }
                else {
                    ad_stars.setRating(this.nativeAd.getStarRating().floatValue());
                    ad_stars.setVisibility(View.VISIBLE);
                }
                if (this.nativeAd.getAdvertiser() == null) { ad_advertiser.setVisibility(View.GONE); }
                else {
                    ad_advertiser.setText("" + this.nativeAd.getAdvertiser());
                    ad_advertiser.setVisibility(View.VISIBLE);
                }
                if (this.nativeAd.getStore() == null) { ad_store.setVisibility(View.GONE); }
                else {
                    ad_store.setText("" + this.nativeAd.getStore());
                    ad_store.setVisibility(View.VISIBLE);
                }
                // Attached only after every view is filled and registered.
                adView.setNativeAd(this.nativeAd);
                try {
                    // The video callback only defers to the default behaviour. Failures here are
                    // printed and do not stop the ad from showing.
                    VideoController vc = this.nativeAd.getVideoController();
                    if (vc.hasVideoContent()) {
                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            public void onVideoEnd() {
                                super.onVideoEnd();
                            }
                        });
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    frame.removeAllViews();
                    ImageView image = new ImageView(context);
                    int resultHeight = this.config.screenWidth * 680 / 720 * 500 / 720;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                    // Margins scale with screen width against a 720 px base: a 1080 px screen
                    // gives 1080*10/720 = 15 px above and below.
                    layoutParams.bottomMargin = (this.config.screenWidth * 10) / 720;
                    layoutParams.topMargin = (this.config.screenWidth * 10) / 720;
                    image.setLayoutParams(layoutParams);
                    frame.addView(image);
                    // Advances the fallback index itself, so each showNativeAd call made without a
                    // native ad rotates to the next promo.
                    loadSecondaryPromo(image,context);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    public void loadNativeAd(Context context){
        // An ad unit id of "0" turns native ads off. Each successful load replaces nativeAd and
        // marks it loaded in the config, so the next showNativeAd uses the newest ad. A failed
        // load leaves the previous ad in place.
        if (this.config.adUnitNative.equals("0")) return;
        String id = this.config.adUnitNative;
        LogUtils.log("Adloder", "loadUnifiedNative");
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, id);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                LogUtils.log("Adloder", "onUnifiedNativeAdLoaded");
                nativeAd = unifiedNativeAd;
                config.nativeAdLoaded = true;
            }
        });
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new com.google.android.gms.ads.AdListener());
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Does nothing during the cooldown and on half of the remaining calls. Special calls go to
     * showAdWithFallback. Other calls go to showRandomAd on rolls 0 and 1 of 3 and to
     * showAdWithFallback on 2, so an ordinary call reaches showRandomAd with chance 1/2 × 2/3 =
     * 1/3.
     */
    public void maybeShowInterstitial(Activity activity, boolean isSpecial){
        if (canShowFull) {
            int temp = new Random().nextInt(2);
            if (temp == 1) {
                if (isSpecial)  showAdWithFallback(activity);
                else {
                    temp = new Random().nextInt(3);
                    if (temp <= 1) showRandomAd(activity); else showAdWithFallback(activity);
                }
            }
        }
    }
 
    /**
     * Sizes the banner to the full screen width at a 6:1 ratio from a 720×120 base; for example,
     * 1080 px wide gives 180 px high. Does nothing when there are no banners.
     */
    public void loadPromoBanner(Context context, ImageView target) {
        if (this.config.promoBanners.size() > 0) {
            int resultWidth = this.config.screenWidth ;
            int resultHeight = (resultWidth * 120) / 720;
            target.setLayoutParams(new FrameLayout.LayoutParams(resultWidth, resultHeight));
            // The index is captured now, so a click opens the package of the banner being shown
            // even if the rotation moves on.
            int index = this.config.promoBannerIndex;
            Glide.with(context).load(this.config.promoBanners.get(index).getImage()).into(target);               
            target.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Opens the store app by its market scheme; when no activity handles that
                        // scheme, the web store page opens instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.promoBanners.get(index).getPackageId()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.promoBanners.get(index).getPackageId()));
                        context.startActivity(intent);
                    }
                }
            });            
        }
    }

    /**
     * A placement id of "0" turns Facebook interstitials off. Each call discards the previous
     * instance for a new one. Load errors are only printed, and showFacebookInterstitial checks
     * isAdLoaded before use.
     */
    public void loadFacebookInterstitial(Context context) {
        try {
            String placementId = this.config.facebookPlacementId;
            if (placementId.equals("0")) return;
            this.facebookInterstitial = new InterstitialAd(context, placementId);
            this.facebookInterstitial.loadAd(this.facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                public void onAdLoaded(Ad ad) {}

                public void onError(Ad ad, AdError adError) {
                    System.out.println("WWWW onError: " + adError.getErrorMessage());
                }

                public void onAdClicked(Ad ad) {}

                public void onLoggingImpression(Ad ad) {}

                public void onInterstitialDisplayed(Ad ad) {}

                public void onInterstitialDismissed(Ad ad) {}
            }).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A unit id of "0" turns AdMob interstitials off. When an ad closes, the listener loads a new
     * one, so an ad stays ready for the next show.
     */
    public void loadAdMobInterstitial(Context context) {
        try {
            String adUnitInterstitial = this.config.adUnitInterstitial;
            if (adUnitInterstitial.equals("0")) return;
            this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
            this.admobInterstitial.setAdUnitId(adUnitInterstitial);
            this.admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            this.admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    loadAdMobInterstitial(context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the local promo image at the current index, read from a file path. A click opens that
     * package's store page, falling back to the web page. It then finishes the activity whether or
     * not either page opened.
     */
    public void loadLocalPromo(ImageView image, final Activity activity) {
        try {
            int index = this.config.promoImageIndex;
            Glide.with(activity).load(new File(this.config.promoImages.get(index).getImage())).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.promoImages.get(index).getPackageId()));
                        // The new-task flag starts the store in its own task, apart from this
                        // activity, which finishes right after.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e2) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.promoImages.get(index).getPackageId()));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    activity.finish();
                }
            });
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Advances the fallback index before loading, so each call shows the next fallback promo. A
     * click opens its store page, as with the other promos.
     */
    public void loadSecondaryPromo(final ImageView image, final Context context) {
        advanceSecondaryIndex();
        try {
            int index = this.config.promoFallbackIndex;
            Glide.with(context).load(this.config.promoFallbacks.get(index).getImage()).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.promoFallbacks.get(index).getPackageId()));
                        // The new-task flag lets a plain Context, not only an Activity, start the
                        // store.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e2) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.promoFallbacks.get(index).getPackageId()));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Blocks maybeShowInterstitial for 20 s. Any running countdown is cancelled first, so
     * back-to-back shows restart the window and an older timer cannot re-enable ads early.
     */
    public void startCooldown(){
        try {
            if (this.canShowTimer != null) {
                this.canShowTimer.cancel();
                this.canShowTimer = null;
            }
        } catch (Exception e) {e.printStackTrace();}
        this.canShowFull = false;
        this.canShowTimer = new CountDownTimer(20000,1000){
            @Override
            public void onTick(long l ) {}
            @Override
            public void onFinish(){
                canShowFull = true;
            }
        }.start();
    }

    /**
     * Returns true only when a loaded ad was shown. Otherwise, and on any error, it starts a new
     * load and returns false, so a first call usually only prepares an ad for a later call.
     */
    public boolean showAdMobInterstitial(Activity activity) {
        boolean isShown = false;
        try {
            if (this.admobInterstitial != null && this.admobInterstitial.isLoaded()) {
                this.admobInterstitial.show();
                isShown = true;
                startCooldown();
                return isShown;
            }
            loadAdMobInterstitial(activity);
            return isShown;
        } catch (Exception e) {
            loadAdMobInterstitial(activity);
            e.printStackTrace();
            return isShown;
        }
    }

    /**
     * A unit id of "0" shows the promo banner instead. Otherwise a standard AdMob banner is
     * centred at the bottom, and a failed load swaps in the promo banner.
     */
    public void showAdViewBanner(final Context context, final FrameLayout frame_main, boolean isShown) {
        if (this.config.adUnitBanner.equals("0")) showPromoBanner(context, frame_main); else {
            String adUnitId = this.config.adUnitBanner;
            frame_main.removeAllViews();
            AdView bannerAd = new AdView(context);
            bannerAd.setAdUnitId(adUnitId);
            bannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            // -2 is WRAP_CONTENT for both width and height.
            frame_main.addView(bannerAd, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER | Gravity.BOTTOM));
            bannerAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            bannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdFailedToLoad(LoadAdError adError) {
                    showPromoBanner(context, frame_main);
                }
            });
        }
    }

    /**
     * Cancels any earlier timer so only one refresh schedule runs. The first load comes after 1 s,
     * then one every 40 s, each posted from the timer thread to the UI thread.
     */
    public void scheduleNativeRefresh(final Context context) {
        try {
            if (timer1 != null) {
                timer1.cancel();
                timer1 = null;
            }
        } catch (Exception e) { e.printStackTrace();
        }    
        timer1 = new Timer();
        timer1.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // The ad SDK builds and loads ads on the UI thread only.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        loadNativeAd(context);
                    }
                });
            }
        }, 1000L, 40000L);
    }
}
