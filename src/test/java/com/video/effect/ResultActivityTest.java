/*
 * Opens ResultActivity on a clip in the AnimatedVideoEffect folder of external storage and checks
 * that its VideoView got the path, was started and loops once prepared. It then saves a
 * screenshot, presses the share item and checks that the chooser wraps an ACTION_SEND of
 * video/mp4. That share intent must carry a read grant and a content Uri from the app's provider,
 * and reading that Uri must yield the file's bytes.
 */
package com.video.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;

import com.garnobex.photo.animated.video.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResultActivityTest {

    @Test
    public void playsInALoopAndSharesThroughTheProvider() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "AnimatedVideoEffect/video_1.mp4");
        // The folder has to exist before the clip file can be written into it.
        video.getParentFile().mkdirs();
        Host.clip(video);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra("videopath", video.getPath())).setup().get();
        ShadowVideoView player = shadowOf(activity.binding.mainVideo);
        assertEquals(video.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        MediaPlayer mp = new MediaPlayer();
        // Robolectric's VideoView never prepares media itself, so the test calls the registered
        // listener with a fresh MediaPlayer and then checks that the activity turned looping on.
        player.getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isLooping());
        Run.shot(activity.getWindow().getDecorView(), "result");

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.garnobex.photo.animated.video.effect.provider", uri.getAuthority());
        // Reading through the content resolver proves that the provider maps the Uri back to the
        // very file that was shared.
        assertArrayEquals(Files.readAllBytes(video.toPath()),
                activity.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
