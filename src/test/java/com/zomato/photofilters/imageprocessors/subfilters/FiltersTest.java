/*
 * Checks ToneCurveSubFilter and VignetteSubFilter on small white ARGB bitmaps whose top row holds
 * the test colours. For the tone curves it covers how the master and channel curves combine, that
 * tables are fixed after the first use and that point order does not matter. For the vignette it
 * checks that the corner darkening scales with alpha while the centre stays white.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import core.filters.image.curve.ControlPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {

    /**
     * Every pixel is white except the given colours, which go along row 0 starting at x = 0.
     */
    private static Bitmap bitmap(int size, int... colors) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int i = 0; i < colors.length; i++) b.setPixel(i, 0, colors[i]);
        return b;
    }

    @Test
    public void toneCurvesApplyMasterThenChannelTables() {
        ControlPoint[] red = {new ControlPoint(0, 255), new ControlPoint(255, 0)};
        ToneCurveSubFilter filter = new ToneCurveSubFilter(new ControlPoint[]{new ControlPoint(0, 0), new ControlPoint(255, 128)}, red, null, null);
        Bitmap b = bitmap(2, Color.rgb(200, 100, 50), Color.argb(255, 0, 255, 128));
        assertSame(b, filter.process(b));
        // the master curve halves every channel, then red is inverted; green and blue default to identity
        assertEquals(Color.rgb(155, 50, 25), b.getPixel(0, 0));
        assertEquals(Color.rgb(255, 128, 64), b.getPixel(1, 0));
        // the tables are built on the first call: changing a curve later changes nothing
        red[1].y = 255;
        Bitmap again = bitmap(2, Color.rgb(200, 100, 50));
        filter.process(again);
        assertEquals(Color.rgb(155, 50, 25), again.getPixel(0, 0));
        // points given out of x order make the same curve as in order
        Bitmap unordered = bitmap(3, Color.rgb(200, 100, 50), Color.rgb(0, 128, 255));
        new ToneCurveSubFilter(new ControlPoint[]{new ControlPoint(255, 235), new ControlPoint(0, 20), new ControlPoint(128, 128)}, null,
                new ControlPoint[]{new ControlPoint(255, 200), new ControlPoint(0, 0)}, null).process(unordered);
        // Sorted, the master curve runs through (0,20), (128,128) and (255,235). The pixels below
        // bear that out: white gives 235 on every channel, and green 235 then maps to about 235 ×
        // 200 / 255 ≈ 184.
        assertEquals(Color.rgb(189, 82, 62), unordered.getPixel(0, 0));
        assertEquals(Color.rgb(20, 100, 235), unordered.getPixel(1, 0));
        assertEquals(Color.rgb(235, 184, 235), unordered.getPixel(2, 0));
    }

    @Test
    public void vignetteDarkensCornersByItsAlpha() {
        // Alpha 255 turns the corner fully black and alpha 0 leaves it white; in both cases the
        // centre pixel at (32,32) stays white.
        int[] expectedCorner = {Color.BLACK, Color.WHITE};
        int[] alphas = {255, 0};
        for (int i = 0; i < 2; i++) {
            Bitmap b = bitmap(64);
            new VignetteSubFilter(RuntimeEnvironment.getApplication(), alphas[i]).process(b);
            assertEquals(expectedCorner[i], b.getPixel(0, 0));
            assertEquals(Color.WHITE, b.getPixel(32, 32));
        }
        Bitmap half = bitmap(64);
        new VignetteSubFilter(RuntimeEnvironment.getApplication(), 128).process(half);
        // Alpha 128 takes the bottom-left corner to about 255 × (1 − 128/255) ≈ 127 in red,
        // allowing ±2.
        assertEquals(127, Color.red(half.getPixel(0, 63)), 2);
    }
}
