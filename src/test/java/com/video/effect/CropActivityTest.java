/*
 * Gives CropActivity two effects that share a 20x20 yellow thumbnail and opens it on a 90x30 JPEG
 * striped blue, red and green. The test taps the second effect, whose video file already exists,
 * and checks that effectVideoPath and the selection mark follow. Done must then start
 * ProcessingActivity with a 30x30 square cut from the photo's centre.
 */
package com.video.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;
import app.model.PageItem;
import app.task.EffectDownloader;

import com.garnobex.photo.animated.video.effect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CropActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void effectStripChangesEffectAndDoneSavesCentredSquare() throws Exception {
        AppConfig config = AppConfig.getInstance();
        config.screenWidth = 720;
        config.screenHeight = 1280;
        String thumb = Host.jpeg(tmp.newFile("t.jpg"), 20, 20, Color.YELLOW).getPath();
        config.pageItems = new ArrayList<>(List.of(new PageItem("rain", thumb), new PageItem("snow", thumb)));
        // With three 30 px stripes, x 0–29 is blue, 30–59 red and 60–89 green; a centred square of
        // side min(90, 30) = 30 starts at x = (90 - 30) / 2 = 30, which is exactly the red stripe.
        File photo = Host.jpeg(tmp.newFile("p.jpg"), 90, 30, Color.BLUE, Color.RED, Color.GREEN);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class,
                new Intent().setData(Uri.fromFile(photo))).setup().get();
        File snow = EffectDownloader.videoFile(activity, "snow");
        // An empty file at the effect's video path is created before the tap, and effectVideoPath
        // equals it right after the click, with no wait between.
        assertTrue(snow.createNewFile());

        RecyclerView strip = activity.findViewById(R.id.recyclerView);
        // The thumbnails load asynchronously, so the test waits for both cells and the second
        // cell's image.
        Run.until(() -> strip.getChildCount() == 2 && thumb(strip, 1).getDrawable() != null);
        strip.getChildAt(1).findViewById(R.id.main_frame).performClick();
        assertEquals(snow.getAbsolutePath(), config.effectVideoPath);
        Run.until(() -> strip.getChildAt(1).findViewById(R.id.select_image).getVisibility() == View.VISIBLE);
        Run.shot(activity.getWindow().getDecorView(), "crop");

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_done));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessingActivity.class.getName(), next.getComponent().getClassName());
        Bitmap square = BitmapFactory.decodeFile(next.getStringExtra("imagepath"));
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());
        // The points 2, 15 and 27 are near both edges and the middle of the square. The loose
        // colour bounds allow for JPEG blur where stripes meet.
        for (int xy : new int[]{2, 15, 27}) {
            int c = square.getPixel(xy, xy);
            // The hex colour is the failure message, so a wrong crop shows the pixel it found.
            assertTrue(Integer.toHexString(c), Color.red(c) > 200 && Color.blue(c) < 60 && Color.green(c) < 60);
        }
    }

    private static ImageView thumb(RecyclerView strip, int index) {
        return strip.getChildAt(index).findViewById(R.id.thumb_image);
    }
}
