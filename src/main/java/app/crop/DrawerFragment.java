/*
 * Shows a drawer panel that lists the promo app entries from the shared AppConfig, passes taps on
 * them to a DrawerCallback, and fills adContainer with a Google Mobile Ads native ad. onCreateView
 * inflates the layout, sizes the header image and text from the screen size, attaches the list
 * adapter and then starts loadUnifiedNative. When the ad arrives, the loader's listener hands it
 * to showUnifiedNative, which builds the ad view. adContainer is only assigned in onCreateView, so
 * an ad load that starts before then has no container to fill. onTextClick calls callback
 * directly, so setCallback needs to run before the first tap.
 */
package app.crop;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;
import app.preview.adapter.TextListAdapter;

import com.garnobex.photo.animated.video.effect.R;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.garnobex.utils.LogUtils;

public class DrawerFragment extends Fragment implements TextListAdapter.OnTextClickListener {
    /**
     * Shared singleton that supplies the ad unit id, typeface, screen width and height, and the
     * promo list used below.
     */
    AppConfig settings = AppConfig.getInstance();
    TextListAdapter adapter;
    RecyclerView recyclerView;
    FrameLayout adContainer;
    DrawerCallback callback;

    public interface DrawerCallback {
        void onDrawerItemClick(int position, String text);
    }
    /**
     * Asks for one native ad for settings.adUnitNative and sends the result to showUnifiedNative.
     * It uses getActivity() as its context, so it has to run while the fragment is attached.
     */
    public void loadUnifiedNative() {
        // An ad unit id of "0" disables the native ad.
        if (settings.adUnitNative.equals("0")) return;
        String adUnitId = settings.adUnitNative;
        LogUtils.log("DrawerFragment", "loadUnifiedNative");

        com.google.android.gms.ads.AdLoader.Builder adLoader = new com.google.android.gms.ads.AdLoader.Builder(getActivity(), adUnitId);
        adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                LogUtils.log("DrawerFragment", "onUnifiedNativeAdLoaded");
                showUnifiedNative(unifiedNativeAd);
            }
        });
        // Video assets start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        com.google.android.gms.ads.formats.NativeAdOptions nativeAdOptions =
                new com.google.android.gms.ads.formats.NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        adLoader.withNativeAdOptions(nativeAdOptions);
        // The bare AdListener adds no handling of its own, so a failed load leaves adContainer as
        // it was.
        adLoader.withAdListener(new com.google.android.gms.ads.AdListener());

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        com.google.android.gms.ads.AdLoader buildedAdLoader = adLoader.build();
        buildedAdLoader.loadAd(adRequest);

    }
    public void setCallback(DrawerCallback callback) {
        this.callback = callback;
    }
    /**
     * Fills adContainer with a view for the given ad. It clears the container first, so a second
     * ad replaces the first one instead of stacking below it, and a null ad leaves the container
     * empty. The outer try means any failure while inflating, casting or filling the view is only
     * printed, which can leave the container empty or partly built.
     */
    public void showUnifiedNative(UnifiedNativeAd unifiedNativeAd) {

        try {
            adContainer.removeAllViews();
            LogUtils.log("DrawerFragment", "showUnifiedNative 1");
            if(unifiedNativeAd != null) {
                LogUtils.log("DrawerFragment", "showUnifiedNative 2");
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(getActivity()).inflate(R.layout.abc_progress_dialog, null);
                ImageView icon = (ImageView) adView.findViewById(R.id.ad_icon);
                TextView headline = (TextView) adView.findViewById(R.id.ad_headline);
                TextView body = (TextView) adView.findViewById(R.id.ad_body);
                AppCompatRatingBar rating = (AppCompatRatingBar) adView.findViewById(R.id.ad_stars);
                TextView price = (TextView) adView.findViewById(R.id.ad_price);
                TextView advertiser = (TextView) adView.findViewById(R.id.ad_advertiser);
                TextView store = (TextView) adView.findViewById(R.id.ad_store);
                Button button = (Button) adView.findViewById(R.id.ad_call_to_action);
                MediaView video = (MediaView) adView.findViewById(R.id.ad_media);
                // The shared typeface is applied to the text views and the button only; the icon,
                // rating bar and media view have no text.
                headline.setTypeface(settings.typeface);
                body.setTypeface(settings.typeface);
                price.setTypeface(settings.typeface);
                button.setTypeface(settings.typeface);
                advertiser.setTypeface(settings.typeface);
                store.setTypeface(settings.typeface);
                // The ad view is added to the container first, then each child is registered with
                // it so the SDK knows which view shows which asset.
                adContainer.addView(adView);
                adView.setMediaView(video);
                adView.setHeadlineView(headline);
                adView.setBodyView(body);
                adView.setCallToActionView(button);
                adView.setIconView(icon);
                adView.setPriceView(price);
                adView.setStarRatingView(rating);
                adView.setAdvertiserView(advertiser);
                adView.setStoreView(store);

                // The media, headline, body and call to action are filled every time; only the
                // assets checked below can be hidden.
                video.setMediaContent(unifiedNativeAd.getMediaContent());
                headline.setText(unifiedNativeAd.getHeadline());
                body.setText(unifiedNativeAd.getBody());
                button.setText(unifiedNativeAd.getCallToAction());

                // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
                // check before trying to display them.
                if (unifiedNativeAd.getIcon() == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.VISIBLE);
                    try {
                        // A failing drawable lookup is caught here, so the icon stays visible but
                        // may show no image.
                        icon.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (unifiedNativeAd.getPrice() == null) {
                    price.setVisibility(View.GONE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    price.setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStarRating() == null) {
                    rating.setVisibility(View.GONE);
                } else {
                    // The Double star rating is converted to float for the rating bar, for example
                    // 4.5 becomes 4.5f.
                    rating.setRating(unifiedNativeAd.getStarRating().floatValue());
                    rating.setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getAdvertiser() == null) {
                    advertiser.setVisibility(View.GONE);
                } else {
                    // Concatenating with "" turns the advertiser value into a String before
                    // setting it.
                    advertiser.setText("" + unifiedNativeAd.getAdvertiser());
                    advertiser.setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getStore() == null) {
                    store.setVisibility(View.GONE);
                } else {
                    store.setText("" + unifiedNativeAd.getStore());
                    store.setVisibility(View.VISIBLE);
                }
                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adView.setNativeAd(unifiedNativeAd);

                try {
                    // The separate try keeps a failing video-controller lookup from reaching the
                    // outer catch. The callback is registered only when the ad has video content,
                    // and it just calls the default end handler.
                    VideoController vc = unifiedNativeAd.getVideoController();
                    if (vc.hasVideoContent()) {
                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextClick(int position, String text) {
        // Forwards the tapped row's position and text from the adapter to the registered callback.
        callback.onDrawerItemClick(position, text);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup group, Bundle savedInstance) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflate.inflate(R.layout.drawer,group, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        adContainer = view.findViewById(R.id.adbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        ImageView image = view.findViewById(R.id.image);
        // Sizes are scaled from a 720 by 1280 reference and truncated by integer division. On a
        // 1080-pixel-wide screen the image is 150*1080/720 = 225 px square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(settings.screenWidth*150/720, settings.screenWidth*150/720);
        // On a 1920-pixel-tall screen each vertical margin is 25*1920/1280 = 37 px.
        params.topMargin = settings.screenHeight*25/1280;
        params.bottomMargin = settings.screenHeight*25/1280;
        params.leftMargin = settings.screenWidth*30/720;
        image.setLayoutParams(params);
        TextView text = view.findViewById(R.id.text);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.topMargin = settings.screenHeight*5/1280;
        params1.bottomMargin = settings.screenHeight*5/1280;
        params1.leftMargin = settings.screenWidth*30/720;
        text.setLayoutParams(params1);
        text.setTypeface(settings.typeface);
        // The size is in raw pixels, so it follows the screen width. A 1080 px width gives
        // 20*1080/720 = 30 px.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth*20/720);
        // The list shows settings.promoApps, and this fragment receives the item clicks.
        adapter = new TextListAdapter(getActivity(),settings.promoApps, this);
        recyclerView.setAdapter(adapter);
        // Runs last, after adContainer has been assigned, so showUnifiedNative has a container to
        // fill.
        loadUnifiedNative();
        return view;
    }
}
