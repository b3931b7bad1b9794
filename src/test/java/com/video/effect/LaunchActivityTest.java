/*
 * Covers the home screen and effect downloads using the stubs/server data and small in-process
 * HTTP servers. It checks the server's effect list, including an ad slot, in the grid, and that
 * the banner and drawer promos link out. It checks that a missing network, a missing config path
 * or a closed port each lead to a No Internet dialog whose OK closes the splash and starts
 * nothing. Tapping an effect must download its video, set effectVideoPath and open the gallery,
 * while cancelling mid-download must leave no file behind.
 */
package com.video.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;
import app.task.EffectDownloader;

import com.garnobex.photo.animated.video.effect.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchActivityTest {

    @Test
    public void startUpShowsServerEffectsBannerAndDrawerPromos() throws Exception {
        LaunchActivity home = Run.home();
        // The order fixes the grid positions used below: 0 red, 1 green, 2 the ad slot, 3 blue, 4
        // yellow.
        assertEquals(Arrays.asList("red", "green", "ads", "blue", "yellow"), AppConfig.getInstance().effects);
        RecyclerView grid = home.binding.recyclerView;
        // The test waits for all five cells and for the single banner child in adFrame.
        Run.until(() -> grid.getChildCount() == 5 && home.binding.adFrame.getChildCount() == 1);
        assertEquals(View.GONE, home.binding.mainProgress.getVisibility());
        // the ad slot holds the promoFallbacks fallback; the banner (stand-in: no fill) the promoBanners promo
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.adbar).getVisibility());
        home.binding.adFrame.getChildAt(0).performClick();
        // Tapping the banner opens its market link.
        assertEquals("market://details?id=com.example.pink", shadowOf(home).getNextStartedActivity().getDataString());

        RecyclerView drawer = home.findViewById(R.id.fragment_navigation_drawer).findViewById(R.id.recyclerview);
        // The drawer list shows two rows, and the second one is checked by its label and link.
        assertEquals(2, drawer.getChildCount());
        View row = drawer.getChildAt(1);
        assertEquals("Magenta App", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.main_linear).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.magenta", link.getDataString());
    }

    @Test
    public void offlineOrFailingServerShowsNoInternetDialogWhoseOkCloses() throws Exception {
        int down;
        // Binding port 0 gets a free port, and closing the socket right away leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            down = socket.getLocalPort();
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = cm.getActiveNetworkInfo();
        // There are three failure cases: null means no config URL and no active network, a
        // relative path points to a missing file on the test server, and an absolute URL points to
        // the closed port.
        for (String url : new String[] {null, "/missing.json", "http://127.0.0.1:" + down + "/config.json"}) {
            // Only relative paths get the test server's host and port prepended; null and absolute
            // URLs are passed as they are.
            Run.serve(url == null || url.startsWith("http") ? url : "http://127.0.0.1:" + Run.server.getAddress().getPort() + url);
            // Only the first case clears the active network; the others restore the network info
            // saved before the loop.
            shadowOf(cm).setActiveNetworkInfo(url == null ? null : up);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Advances the main looper's clock by 1.5 s so that work posted with delays up to then
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
            Run.shot(dialog.getWindow().getDecorView(), "no-internet");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            // OK finishes the splash without starting any next activity.
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Clearing the shadow's dialog record keeps the next case from finding this case's
            // dialog.
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void effectTapDownloadsVideoSetsSharedTitleAndOpensGallery() throws Exception {
        LaunchActivity home = Run.home();
        Run.until(() -> home.binding.recyclerView.getChildCount() == 5);
        // Child 3 is the "blue" effect, per the list checked in the first test.
        home.binding.recyclerView.getChildAt(3).findViewById(R.id.main_frame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Run.next(home, GalleryActivity.class);
        // The progress dialog is closed by the time GalleryActivity starts, and its last text is
        // 100%.
        assertFalse(dialog.isShowing());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.percentage)).getText().toString());
        File video = EffectDownloader.videoFile(home, "blue");
        assertEquals(video.getAbsolutePath(), AppConfig.getInstance().effectVideoPath);
        // The downloaded file must match blue.mp4 under stubs/server byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/video/blue.mp4").toPath()), Files.readAllBytes(video.toPath()));
    }

    @Test
    public void cancelStopsDownloadAndLeavesNoPartialFile() throws Exception {
        LaunchActivity home = Run.home();
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            // The server declares 40000 bytes but sends only 10000 before blocking, so progress
            // stops at 10000 / 40000 = 25%, which the test waits for below.
            exchange.sendResponseHeaders(200, 40000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[10000]);
                out.flush();
                // The rest is held back for up to 10 s, so the cancel below happens before the
                // download can complete.
                release.await(10, TimeUnit.SECONDS);
                out.write(new byte[30000]);
            } catch (Exception e) {
                // the client has gone
            }
        });
        slow.start();
        // Only this test's video downloads go to the slow server.
        AppConfig.getInstance().videoUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/";
        Run.until(() -> home.binding.recyclerView.getChildCount() == 5);
        // Child 0 is the "red" effect, whose video path is checked below.
        home.binding.recyclerView.getChildAt(0).findViewById(R.id.main_frame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView percentage = dialog.findViewById(R.id.percentage);
        Run.until(() -> percentage.getText().toString().equals("25%"));
        Run.shot(dialog.getWindow().getDecorView(), "download");
        File video = EffectDownloader.videoFile(home, "red");
        // While the download runs, the data sits in a file named after the video path plus
        // ".part".
        assertTrue(new File(video.getPath() + ".part").exists());
        // Cancel comes before the server is released, so the download cannot finish first.
        dialog.findViewById(R.id.cancel).performClick();
        release.countDown();
        Run.until(() -> !dialog.isShowing());
        slow.stop(0);
        // After the cancel, neither the partial file nor the final file exists, effectVideoPath
        // stays null and no activity starts.
        assertFalse(new File(video.getPath() + ".part").exists());
        assertFalse(video.exists());
        assertNull(AppConfig.getInstance().effectVideoPath);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
