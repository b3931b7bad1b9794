/*
 * Starts the app the way a user does. SplashActivity is built, its next started activity is
 * followed to LaunchActivity, and the test waits until both the ad frame's image and the first
 * grid cell's image are drawn. It then opens the drawer, taking a screenshot of the splash, home
 * and drawer screens along the way.
 */
package com.video.effect;

import android.view.Gravity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.photo.animated.video.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): the stub server, then the launcher run until the home screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Run.serve(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Run.shot(splash.getWindow().getDecorView(), "splash");
        LaunchActivity home = Run.next(splash, LaunchActivity.class);
        RecyclerView grid = home.binding.recyclerView;
        // The ad frame's first child is cast to ImageView, so any other kind of child throws here.
        Run.until(() -> grid.getChildCount() > 0 && ((ImageView) home.binding.adFrame.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.main_image)).getDrawable() != null);
        Run.shot(home.getWindow().getDecorView(), "home");
        // Passing false opens the drawer without animation, and the next line still waits for
        // isDrawerOpen.
        home.binding.drawer.openDrawer(Gravity.START, false);
        Run.until(() -> home.binding.drawer.isDrawerOpen(Gravity.START));
        Run.shot(home.getWindow().getDecorView(), "drawer");
    }
}
