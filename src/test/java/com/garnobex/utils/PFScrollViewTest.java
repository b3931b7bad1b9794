package com.garnobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PFScrollViewTest {

    /** The view's top-left corner in unscaled content coordinates. */
    private static void assertTopLeft(PFScrollView view, float x, float y) {
        // Mapping a rect at the view's origin gives the view's top-left corner in content
        // coordinates.
        RectF r = view.mapToContent(new RectF(0, 0, 10, 10));
        assertEquals(x, r.left, 0.01f);
        assertEquals(y, r.top, 0.01f);
    }

    @Test
    public void offsetsStayWithinTheContentAndSmallContentIsCentred() {
        PFScrollView view = new PFScrollView(RuntimeEnvironment.getApplication());
        View content = new View(view.getContext());
        content.setMinimumWidth(1500);
        content.setMinimumHeight(600);
        view.addView(content);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 800);
        // wider content pans within [-500, 0]; shorter content sits 100 px down
        assertTopLeft(view, 0, -100);
        view.setOffset(new PointF(-800, -50));
        // An offset of -800 is clamped to -500, the most the 1500 px content can pan in a 1000 px
        // view.
        assertTopLeft(view, 500, -100);
        view.setOffset(new PointF(30, 0));
        // A positive x offset is clamped to 0, so the content's left edge never moves right of the
        // view's edge.
        assertTopLeft(view, 0, -100);
        // insets (top 20, bottom 0, left 40, right 0) leave a 960x780 viewport
        view.setEdgeInsets(new EdgeInsets(20, 0, 40, 0));
        view.setOffset(new PointF(60, 0));
        // The x offset is clamped to the 40 px left inset; y is 20 + (780 - 600) / 2 = 110, which
        // centres the content within the inset viewport.
        assertTopLeft(view, -40, -110);
        // at scale 2 the content is 3000x1200, so its top may not pass the inset edge
        view.setScale(2);
        assertEquals(2, view.getScale(), 0);
        // The top is clamped to the 20 px inset and the left to 40 px, which is -20 and -40 on
        // screen, or -10 and -20 in content units at scale 2.
        assertTopLeft(view, -20, -10);
        RectF mapped = view.mapToContent(new RectF(40, 20, 240, 420));
        // Subtract the (40, 20) offset and halve: (40, 20) maps to (0, 0) and (240, 420) maps to
        // (100, 200).
        assertEquals(new RectF(0, 0, 100, 200), mapped);
    }

    private static void pan(PFScrollView view, float... xs) {
        for (int i = 0; i < xs.length; i++) {
            // DOWN, then MOVEs, then UP, all at y 400 and 10 ms apart; callers repeat the last x
            // so the UP adds no movement.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(0, 10 * i, action, xs[i], 400, 0));
        }
    }

    @Test
    public void panKeepsTheGestureFromTheParentOnlyPastAnEdge() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        PFScrollView view = new PFScrollView(parent.getContext());
        View content = new View(view.getContext());
        content.setMinimumWidth(1500);
        content.setMinimumHeight(800);
        view.addView(content);
        parent.addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 800);
        // from the left edge 200 px into the content: the parent may still take the gesture
        pan(view, 500, 400, 300, 300);
        // Moving from 500 to 300 pans 200 px, which is still within the content.
        assertTopLeft(view, 200, 0);
        assertFalse(shadowOf(parent).getDisallowInterceptTouchEvent());
        // back and 100 px past the left edge: the view keeps the gesture
        pan(view, 300, 400, 600, 600);
        assertTopLeft(view, 0, 0);
        assertTrue(shadowOf(parent).getDisallowInterceptTouchEvent());
    }
}
