package app.ads.storage;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garnobex.photo.animated.video.effect.R;

import app.ads.model.AdItem;
import app.model.PageItem;

import java.util.ArrayList;

/**
 * The app's shared state: screen size and typeface from the splash screen, the remote config
 * that ConfigLoadTask loads, and the effect the user chose.
 */
public class AppConfig {
    /**
     * This is created on the first getInstance call, with no locking.
     */
    public static AppConfig instance;

    public Typeface typeface;
    public int screenWidth;
    public int screenHeight;

    /** Local path of the chosen effect's video. */
    public String effectVideoPath;
    /** Copies of the effect video merged before encoding; 0 encodes it once. */
    public int maxCount;
    /** Folder in external storage that receives the made videos. */
    public String folderName = "AnimatedVideoEffect";

    /** Effect names of the home grid; an entry equal to adsFolder is an ad slot. */
    public ArrayList<String> effects = new ArrayList<>();
    /**
     * This stays empty until ConfigLoadTask sets it.
     */
    public String adsFolder = "";
    /** The crop screen's effect strip. */
    public ArrayList<PageItem> pageItems = new ArrayList<>();

    /** Promos: full-screen images, banners, native-ad fallbacks, the drawer's apps. */
    public ArrayList<AdItem> promoImages = new ArrayList<>();
    public ArrayList<AdItem> promoBanners = new ArrayList<>();
    public ArrayList<AdItem> promoFallbacks = new ArrayList<>();
    public ArrayList<AdItem> promoApps = new ArrayList<>();
    public int promoImageIndex;
    public int promoBannerIndex;
    public int promoFallbackIndex;

    /** Ad units; "0" turns one off. */
    public String adUnitNative = "0";
    public String adUnitInterstitial = "0";
    public String adUnitBanner = "0";
    public String facebookPlacementId = "0";
    public boolean nativeAdLoaded;

    /** Base addresses from the config. */
    public String baseUrl = "";
    public String gifUrl = "";
    public String videoUrl = "";

    public static AppConfig getInstance() {
        if (instance == null) instance = new AppConfig();
        return instance;
    }

    /** The config's address: preference config_url, else the string resource config_url. */
    public String configUrl(Context context) {
        // The preference wins over the built-in resource, so another config can be used without a
        // rebuild.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("config_url", context.getString(R.string.config_url));
    }

    public String buildVideoUrl(String name) {
        // No separator is added, so videoUrl needs its trailing slash. Example: "…/v/" and "rain"
        // give "…/v/rain.mp4".
        return videoUrl + name + ".mp4";
    }

    public String buildGifUrl(String name) {
        return gifUrl + name + ".gif";
    }

    public String buildBaseUrl(String path) {
        // This is plain concatenation, not the URL resolution that ConfigLoadTask applies to
        // baseUrl itself.
        return baseUrl + path;
    }

    public void applyToolbarTypeface(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Only direct children are visited; the toolbar's title and subtitle are TextView
            // children.
            if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
