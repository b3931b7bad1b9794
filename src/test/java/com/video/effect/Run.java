/*
 * serve and home start the app afresh against a local HTTP server. until and next drive
 * Robolectric's paused main looper while polling for a condition. shot renders a laid-out view to
 * a PNG under target/screenshots.
 */
package com.video.effect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.server.ConfigServer;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Test helpers: the stub config server, waiting on the main looper, screenshots. */
public class Run {
    /**
     * Static, so one server on one port is shared by every test that runs in the same JVM.
     */
    static HttpServer server;

    /** Resets the singletons, starts the stub server once, points config_url at it (or at url). */
    static void serve(String url) throws Exception {
        // Nulling the singletons drops state kept from earlier tests in the same JVM.
        AppConfig.instance = null;
        AdManager.instance = null;
        // Port 0 lets the system pick a free port, and the server is only started on the first
        // call.
        if (server == null) server = ConfigServer.start(new File("stubs/server"), 0);
        // commit() writes synchronously, so the URL is stored before any activity reads
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("config_url", url != null ? url : "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json").commit();
    }

    /**
     * Polls for up to 60 s. Each round runs the main looper's due tasks, since posted work only
     * runs when the looper is idled, and sleeps 20 ms so background threads can progress. Once the
     * deadline passes the test fails with "timed out".
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the started activity's next started activity, once it has been started. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda keep the intent, since it cannot assign a local
        // variable.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is captured on the very poll
        // where it appears.
        until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(intent[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** The launcher run against the stub server until the home screen shows. */
    static LaunchActivity home() throws Exception {
        serve(null);
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LaunchActivity.class);
    }

    /**
     * The root must already be laid out: a width or height of zero makes createBitmap throw. The
     * relative path resolves against the working directory.
     */
    static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
