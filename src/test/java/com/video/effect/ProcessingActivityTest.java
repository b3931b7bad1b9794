/*
 * Runs ProcessingActivity under Robolectric with the host's ffmpeg and ffprobe doing the real
 * encoding. process() sets maxCount and folderName on the shared AppConfig singleton and registers
 * the durations that the shadow retriever will report. It then checks that back is refused while
 * the activity works, waits for it to finish and start ResultActivity, and returns the output
 * path. The main test runs that with maxCount 0 and 2, probes each output's size and length, and
 * then feeds an empty file to reach the failure toast.
 */
package com.video.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.ads.storage.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * NATIVE graphics mode makes views draw real pixels, so the PNGs written by Run.shot show the
 * actual screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProcessingActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();
    AppConfig config = AppConfig.getInstance();

    @Test
    public void encodesTheEffectOnceOrAfterMergingCopies() throws Exception {
        // As the package installer would unpack the bundled libffmpeg.so.
        File lib = tmp.newFolder("lib");
        // This needs ffmpeg installed at /usr/bin on the machine running the tests; the link gets
        // the library's file name, so a lookup by that name in nativeLibraryDir reaches the host
        // binary.
        Files.createSymbolicLink(new File(lib, "libffmpeg.so").toPath(), Paths.get("/usr/bin/ffmpeg"));
        app.getApplicationInfo().nativeLibraryDir = lib.getPath();
        config.screenWidth = 720;
        config.screenHeight = 1280;
        config.effectVideoPath = Host.clip(tmp.newFile("effect.mp4")).getPath();
        File photo = Host.jpeg(tmp.newFile("crop.jpg"), 48, 48, Color.RED);

        // Each run writes to its own folder, so the two outputs and their intermediate video.mp4
        // files never collide.
        String once = process(0, "once", photo);
        String twice = process(2, "twice", photo);
        // Both outputs are 64x64, while the length doubles from 1 s to 2 s between maxCount 0 and
        // maxCount 2, which is the difference the test name rests on.
        assertEquals("64,64\n1.000000", probe(once));
        assertEquals("64,64\n2.000000", probe(twice));

        // ffmpeg fails on a photo it cannot read: no result screen, the screen closes with a message
        config.maxCount = 0;
        // tmp.newFile creates an empty file, so ffmpeg gets no image data; with maxCount 0 no
        // merge step is set up.
        ProcessingActivity failed = Robolectric.buildActivity(ProcessingActivity.class,
                new Intent().putExtra("imagepath", tmp.newFile("broken.jpg").getPath())).setup().get();
        Run.until(failed::isFinishing);
        assertEquals("Process failed", ShadowToast.getTextOfLatestToast());
        // A failed run must not open the result screen.
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    private String process(int maxCount, String folder, File photo) throws Exception {
        config.maxCount = maxCount;
        config.folderName = folder;
        File out = new File(Environment.getExternalStorageDirectory(), folder);
        // ffprobe prints the duration in seconds, so for example "1.000000" becomes 1000 ms.
        long ms = (long) (1000 * Double.parseDouble(Host.run("ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "csv=p=0", config.effectVideoPath)));
        register(new File(config.effectVideoPath), ms);
        // Robolectric's retriever answers only with metadata registered beforehand, so the merged
        // file gets maxCount times the clip length, for example 2 × 1000 = 2000 ms, or 0 when
        // maxCount is 0.
        register(new File(out, "video.mp4"), maxCount * ms);
        ActivityController<ProcessingActivity> controller = Robolectric.buildActivity(ProcessingActivity.class,
                new Intent().putExtra("imagepath", photo.getPath())).create();
        ProcessingActivity activity = controller.get();
        // Back is pressed after create() but before start(), while processing counts as running,
        // so it must only show the toast.
        activity.onBackPressed();
        assertEquals("Please wait until process finish", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        controller.start().resume().visible();

        Run.until(activity::isFinishing);
        // Progress above zero shows that the bar was updated before the activity finished.
        assertTrue(activity.binding.progressBar.getProgress() > 0);
        assertEquals(View.GONE, activity.binding.text.getVisibility());
        Run.shot(activity.getWindow().getDecorView(), "processing" + maxCount);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        String video = result.getStringExtra("videopath");
        assertEquals(out.getPath(), new File(video).getParent());
        // The intermediate merge file must be removed once the result exists, leaving only the
        // result in the folder.
        assertFalse(new File(out, "video.mp4").exists());
        return video;
    }

    /**
     * Metadata is keyed by the data source built from the file's Uri, so it only applies when the
     * retriever is handed that same Uri.
     */
    private void register(File video, long ms) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /**
     * The output has two lines, the stream's "width,height" and then the format duration, as in
     * "64,64\n2.000000".
     */
    private static String probe(String video) throws Exception {
        return Host.run("ffprobe", "-v", "error", "-show_entries", "stream=width,height:format=duration",
                "-of", "csv=p=0", video);
    }
}
