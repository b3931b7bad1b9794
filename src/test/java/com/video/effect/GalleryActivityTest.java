/*
 * Covers adding a photo through the system picker. GalleryActivity opens for the "rain" effect
 * with an empty Recent list, and the gallery menu item fires a GET_CONTENT request for images. The
 * request is answered with a content URI whose bytes come from a stream registered on the shadow
 * ContentResolver. The picked bytes must be copied into filesDir/photos, saved as the only recent
 * path in DatabaseHelper and handed to CropActivity. The copy then shows in the Recent grid, where
 * a tap opens crop on the same file.
 */
package com.video.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;
import app.ads.storage.DatabaseHelper;

import com.garnobex.photo.animated.video.effect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GalleryActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void galleryPickBecomesRecentAndTappingItOpensCrop() throws Exception {
        AppConfig config = AppConfig.getInstance();
        config.screenWidth = 720;
        config.screenHeight = 1280;
        // gifUrl is the temp folder plus a slash, and the next line writes rain.gif there,
        // matching the "rain" name in the launch intent.
        config.gifUrl = tmp.getRoot().getPath() + "/";
        // Needs ffmpeg on the host's PATH; it renders 1 s of the test pattern at 5 fps, so the GIF
        // has 5 frames of 64x64.
        Host.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=5:duration=1",
                new File(tmp.getRoot(), "rain.gif").getPath());
        File picked = Host.jpeg(tmp.newFile("picked.jpg"), 60, 40, Color.RED, Color.BLUE);
        // The URI is never resolved by a real provider; the stream registered next supplies its
        // contents.
        Uri content = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(content, new FileInputStream(picked));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent().putExtra("name", "rain")).setup().get();
        RecyclerView grid = activity.picker.getView().findViewById(R.id.recyclerview);
        // No recent photos exist yet, so the grid starts empty under the tab labelled Recent.
        assertEquals(0, grid.getChildCount());
        assertEquals("Recent", activity.binding.tabs.getTabAt(0).getText());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_gallery));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivering RESULT_OK with the content URI stands in for the user choosing a photo in the
        // picker.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        File copy = new File(crop.getData().getPath());
        assertEquals(new File(activity.getFilesDir(), "photos"), copy.getParentFile());
        // The copy must match the picked JPEG byte for byte.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(List.of(copy.getPath()), new DatabaseHelper(activity).getRecentPaths());

        // After the pick, the Recent grid must show exactly one cell, and the main image must be
        // drawn.
        Run.until(() -> grid.getChildCount() == 1 && activity.binding.mainImage.getDrawable() != null);
        Run.shot(activity.getWindow().getDecorView(), "gallery");
        grid.getChildAt(0).findViewById(R.id.main_image).performClick();
        assertEquals(Uri.fromFile(copy), shadowOf(activity).getNextStartedActivity().getData());
    }
}
