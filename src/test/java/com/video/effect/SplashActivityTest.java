/*
 * Checks SplashActivity's logo size on a 720x1280 dp mdpi screen. With no active network, it
 * checks that the no-internet dialog appears only when the splash stays open.
 */
package com.video.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class SplashActivityTest {

    @Test
    public void showsSplashWithLogoSizedFromScreenHeight() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(activity.binding.splashLayout);
        // At mdpi the 1280 dp height is 1280 px, and the logo is expected to be a 200 px square.
        assertEquals(200, activity.binding.logo.getLayoutParams().height);
        assertEquals(200, activity.binding.logo.getLayoutParams().width);
    }

    @Test
    public void offlineShowsNoInternetDialogOnlyWhileTheSplashIsOpen() {
        // Null network info makes the device look offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Closing the splash at once must keep the dialog from ever showing.
        Robolectric.buildActivity(SplashActivity.class).setup().get().onBackPressed();
        // idleFor moves the paused looper's clock on 2 s, running every post that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
