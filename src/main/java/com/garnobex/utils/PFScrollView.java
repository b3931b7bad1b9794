/*
 * A ScrollView that pans and zooms its single child by drawing it through one Matrix instead of
 * through its own scroll position. Touches go to a gesture detector for drags and double taps and
 * a scale detector for pinches, which change the matrix through translateBy, zoomAt and setScale.
 * Each matrix change then runs constrainToBounds, which clamps the translation so content smaller
 * than the inset viewport is centred and larger content cannot leave it. dispatchDraw applies the
 * matrix to the canvas, and mapToContent inverts it to turn view coordinates back into content
 * coordinates.
 */
package com.garnobex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ScrollView;
import androidx.core.view.GestureDetectorCompat;

public class PFScrollView extends ScrollView {

    private EdgeInsets edgeInsets = new EdgeInsets(0, 0, 0, 0);

    /**
     * Holds scale and translation for the child; X and Y scale are always written equal, so
     * getScale reads only MSCALE_X.
     */
    private Matrix matrix = new Matrix();
    /**
     * Both limits default to 1, so pinch and double-tap zoom change nothing until setMaxScale
     * raises the upper limit.
     */
    private float maxScale = 1;
    private float minScale = 1;

    private ScaleGestureDetector scaleDetector;
    private GestureDetectorCompat gestureDetector;

    /**
     * Set when a drag pushes wider-than-view content past a horizontal edge; while set, touches
     * ask the parent not to intercept, and ACTION_UP clears it.
     */
    private boolean atEdge = false;

    public PFScrollView(Context context) {
        super(context);
        init();
    }

    private float getContentHeight() {
        return getOriginalContentHeight() * getScale();
    }

    private View getContentView() {
        return getChildAt(0);
    }

    private float getContentWidth() {
        return getOriginalContentWidth() * getScale();
    }

    private float getOriginalContentHeight() {
        return getContentView().getMeasuredHeight();
    }

    private float getOriginalContentWidth() {
        return getContentView().getMeasuredWidth();
    }

    /**
     * For a 1000 px viewport and 500 px content, minX = maxX = (1000-500)/2 = 250, so x is pinned
     * at 250; for 1500 px content, x stays between -500 and 0.
     */
    private void constrainToBounds()
    {
        final int scrollViewWidth = getWidth()
                - edgeInsets.left
                - edgeInsets.right;
        final int scrollViewHeight = getHeight()
                - edgeInsets.top
                - edgeInsets.bottom;

        // getValues fills a copy, so the clamped values must be written back with setValues.
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float translateX = matrixValues[Matrix.MTRANS_X];
        float translateY = matrixValues[Matrix.MTRANS_Y];

        // Content smaller than the viewport is centred, larger content is kept within the edges
        float minX, maxX, minY, maxY;
        if (getContentWidth() < scrollViewWidth)
        {
            minX = maxX = edgeInsets.left + ((scrollViewWidth - getContentWidth())/2);
        }
        else
        {
            minX = edgeInsets.left + scrollViewWidth - getContentWidth();
            maxX = edgeInsets.left;
        }
        if (getContentHeight() < scrollViewHeight)
        {
            minY = maxY = edgeInsets.top + ((scrollViewHeight - getContentHeight())/2);
        }
        else
        {
            minY = edgeInsets.top + scrollViewHeight - getContentHeight();
            maxY = edgeInsets.top;
        }

        translateX = clamp(translateX, minX, maxX);
        translateY = clamp(translateY, minY, maxY);

        matrixValues[Matrix.MTRANS_X] = translateX;
        matrixValues[Matrix.MTRANS_Y] = translateY;

        matrix.setValues(matrixValues);
    }

    private void zoomAt(float scale, float x, float y)
    {
        float currentScale = getScale();
        // The requested factor is turned into a clamped target scale and then a relative factor,
        // e.g. current 2, gesture 1.5, max 2.5 gives target 2.5 and realScale 1.25.
        float newScale = Math.min(Math.max(minScale, currentScale * scale), maxScale);
        float realScale = newScale / currentScale;

        // Moving the focus point to the origin, scaling, then moving it back keeps the content
        // under that point fixed on screen.
        matrix.postTranslate(-x, -y);
        matrix.postScale(realScale, realScale);
        matrix.postTranslate(x, y);

        constrainToBounds();
    }

    private void init()
    {
        setWillNotDraw(false);
        GestureListener gestureListener = new GestureListener();
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        gestureDetector.setOnDoubleTapListener(gestureListener);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    private void translateBy(float x, float y)
    {
        // Scroll distances run opposite to the content's motion, hence the negation.
        matrix.postTranslate(-x, -y);
        constrainToBounds();
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // save and restore keep the matrix from affecting later drawing on the same canvas.
        canvas.save();

        canvas.concat(matrix);

        super.dispatchDraw(canvas);

        canvas.restore();
    }

    public EdgeInsets getEdgeInsets() {
        return edgeInsets;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getScale()
    {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * With scale 2 and translation (100, 0), the view rect (100,0,300,200) maps to content rect
     * (0,0,100,100).
     */
    public RectF mapToContent(RectF rect)
    {
        RectF mappedRect = new RectF();
        Matrix inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);

        inverseMatrix.mapRect(mappedRect, rect);

        return mappedRect;
    }

    @Override
    protected void measureChildWithMargins(View child,
                                           int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed)
    {
        // Only the sizes are kept; UNSPECIFIED lets the child take its natural size, so measured
        // size is unscaled content size, and margins and used space are ignored.
        int width = MeasureSpec.getSize(parentWidthMeasureSpec);
        int height = MeasureSpec.getSize(parentHeightMeasureSpec);

        child.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // View or content size may have changed, so the translation is clamped again and redrawn.
        super.onLayout(changed, l, t, r, b);

        constrainToBounds();

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Both detectors see every event; returning true without calling super claims the gesture
        // and keeps ScrollView's own scrolling from running.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);

        // During a pinch, or once a drag has reached a horizontal edge, the parent is kept from
        // taking over the gesture.
        if (scaleDetector.isInProgress() || atEdge)
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            atEdge = false;
        }

        return true;
    }

    public void setEdgeInsets(EdgeInsets edgeInsets)
    {
        // The instance is stored, not copied, so later changes to its fields take effect at the
        // next clamp.
        this.edgeInsets = edgeInsets;

        constrainToBounds();

        invalidate();
    }

    /**
     * The current scale is not re-clamped; only later zooms obey the new limit.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /**
     * An out-of-range offset is moved to the nearest allowed translation by constrainToBounds.
     */
    public void setOffset(PointF offset)
    {
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);

        matrixValues[Matrix.MTRANS_X] = offset.x;
        matrixValues[Matrix.MTRANS_Y] = offset.y;

        matrix.setValues(matrixValues);

        constrainToBounds();
        invalidate();
    }

    /**
     * The scale is written as given, without the limits zoomAt applies; translation is untouched,
     * so content scales about its top-left corner before clamping.
     */
    public void setScale(float scale)
    {
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);

        matrixValues[Matrix.MSCALE_X] = scale;
        matrixValues[Matrix.MSCALE_Y] = scale;

        matrix.setValues(matrixValues);

        constrainToBounds();
        invalidate();
    }

    public float clamp(float value, float low, float high)
    {
        // low is checked first, so if low exceeds high the result is low; clamp(5, 0, 3) gives 3.
        if (value < low)
        {
            return low;
        }
        else if (value > high)
        {
            return high;
        }
        else
        {
            return value;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // The detector reports later scroll and double-tap events only if onDown returns true.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Exact comparison: setScale(minScale) leaves the scale exactly equal, so a second
            // double tap zooms in again by 2, capped at maxScale.
            if (getScale() == minScale)
            {
                zoomAt(2, e.getX(), e.getY());
            }
            else
            {
                setScale(minScale);
            }

            constrainToBounds();
            invalidate();

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            // Where the pan would take the content before translateBy clamps it, so a pan past
            // either edge shows.
            float translateX = matrixValues[Matrix.MTRANS_X] - distanceX;

            translateBy(distanceX, distanceY);
            invalidate();

            float contentWidth = getContentWidth();
            // For view width 1000, content 1500, translation -450 and distanceX 100, the unclamped
            // -550 is below -500, so atEdge is set; vertical overshoot never sets it.
            if (contentWidth > getWidth())
            {
                if (translateX > 0)
                {
                    atEdge = true;
                }
                if (translateX < getWidth() - contentWidth)
                {
                    atEdge = true;
                }
            }

            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so zoomAt applies it
            // incrementally.
            float scale = detector.getScaleFactor();

            zoomAt(scale, detector.getFocusX(), detector.getFocusY());

            constrainToBounds();

            invalidate();
            return true;
        }
    }
}
