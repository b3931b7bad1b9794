package app.ads.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.model.AdItem;

import com.garnobex.photo.animated.video.effect.R;
import com.google.android.gms.ads.AdView;
import com.video.effect.AdsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    AppConfig config;
    AdManager ads;
    Activity activity;

    static ArrayList<AdItem> list(String a, String b) {
        return new ArrayList<>(Arrays.asList(new AdItem(a, "", "", "", a), new AdItem(b, "", "", "", b)));
    }

    @Before
    public void reset() {
        AppConfig.instance = null;
        AdManager.instance = null;
        config = AppConfig.getInstance();
        config.screenWidth = 720;
        config.promoImages = list("f0", "f1");
        config.promoBanners = list("s0", "s1");
        config.promoFallbacks = list("t0", "t1");
        ads = AdManager.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    String clickTarget(FrameLayout frame) {
        frame.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void noFillFallsBackToPromoBannerNativePromoAndPromoScreen() {
        FrameLayout frame = new FrameLayout(activity);
        config.adUnitBanner = "unit";
        ads.showAdViewBanner(activity, frame, false);
        assertTrue(frame.getChildAt(0) instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=s1", clickTarget(frame));
        config.adUnitBanner = "0";
        ads.showAdViewBanner(activity, frame, false);
        assertEquals("market://details?id=s0", clickTarget(frame));

        ads.showNativeAd(activity, frame, R.layout.abc_main);
        assertEquals("market://details?id=t1", clickTarget(frame));

        boolean shown = false;
        for (int i = 0; i < 64 && !shown; i++) shown = ads.showPromoActivity(activity);
        Intent promo = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), promo.getComponent().getClassName());
        assertFalse(ads.canShowFull);
        config.promoImages.clear();
        for (int i = 0; i < 16; i++) assertFalse(ads.showPromoActivity(activity));
    }

    @Test
    public void cooldownOf20sBlocksInterstitialsAndEachShowRestartsIt() {
        ads.startCooldown();
        for (int i = 0; i < 16; i++) ads.maybeShowInterstitial(activity, i % 2 == 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertFalse(ads.canShowFull);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ads.canShowFull);
        for (int i = 0; i < 64 && ads.canShowFull; i++) ads.maybeShowInterstitial(activity, true);
        assertFalse(ads.canShowFull);
    }

    @Test
    public void indexesWrapAtListSize() {
        int[] seen = new int[6];
        for (int i = 0; i < 3; i++) {
            ads.advanceBannerIndex();
            ads.advanceSecondaryIndex();
            ads.advanceLocalIndex();
            seen[i] = config.promoBannerIndex;
            seen[i + 3] = config.promoFallbackIndex + config.promoImageIndex;
        }
        assertEquals("[1, 0, 1, 2, 0, 2]", Arrays.toString(seen));
    }
}
