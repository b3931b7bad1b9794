package com.video.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class SplashActivityTest {

    @Test
    public void showsSplashWithLogoSizedFromScreenHeight() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(activity.binding.splashLayout);
        assertEquals(200, activity.binding.logo.getLayoutParams().height);
        assertEquals(200, activity.binding.logo.getLayoutParams().width);
    }
}
