/*
 * Runs the full-screen promo screen against the stubs/server data. After Run.home(), the first
 * promo image is downloaded to a file that is byte-identical to full1.png. AdsActivity shows that
 * image, and a tap opens its market link and finishes. A second AdsActivity shows a promo with a
 * different link, its close button finishes it, and promoImageIndex reads 0 at that point.
 */
package com.video.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.model.AdItem;
import app.ads.storage.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsActivityTest {

    @Test
    public void showsDownloadedPromoWhoseTapOpensStoreAndCloseFinishes() throws Exception {
        Run.home();
        // promoImages must hold at least one item once Run.home() returns, or get(0) throws.
        AdItem first = AppConfig.getInstance().promoImages.get(0);
        // The promo file is written asynchronously, so the test waits for it to exist before
        // comparing bytes.
        Run.until(() -> new File(first.getImage()).isFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/promo/full1.png").toPath()),
                Files.readAllBytes(new File(first.getImage()).toPath()));

        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        Run.until(() -> ads.binding.imageView.getDrawable() != null);
        Run.shot(ads.getWindow().getDecorView(), "promo");
        ads.binding.imageView.performClick();
        assertEquals("market://details?id=com.example.purple", shadowOf(ads).getNextStartedActivity().getDataString());
        // Tapping the promo both starts the market link and finishes the activity.
        assertTrue(ads.isFinishing());

        AdsActivity next = Robolectric.buildActivity(AdsActivity.class).setup().get();
        Run.until(() -> next.binding.imageView.getDrawable() != null);
        assertEquals(0, AppConfig.getInstance().promoImageIndex);
        next.binding.closeButton.performClick();
        assertTrue(next.isFinishing());
        // isFinishing only flags the activity, so the image's click handler still runs after close
        // and its link can still be checked.
        next.binding.imageView.performClick();
        assertEquals("market://details?id=com.example.orange", shadowOf(next).getNextStartedActivity().getDataString());
    }
}
