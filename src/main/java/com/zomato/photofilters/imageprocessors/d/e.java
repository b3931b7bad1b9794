package com.zomato.photofilters.imageprocessors.d;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.b_2;
import com.zomato.photofilters.imageprocessors.c_2;

import core.filters.image.curve.ControlPoint;
import core.filters.image.curve.CurveUtils;

/**
 * Keeps one master curve and three channel curves. Each curve becomes a lookup table that is
 * applied to the bitmap.
 */
public class e implements c_2 {
    private ControlPoint[] a;
    private ControlPoint[] c_4;
    private ControlPoint[] b;
    private ControlPoint[] d;

    private int[] e;
    private int[] f;
    private int[] g;
    private int[] h;


    public e(ControlPoint[] masterCurve, ControlPoint[] redCurve, ControlPoint[] greenCurve, ControlPoint[] blueCurve) {
        // A null curve falls back to the identity line from (0,0) to (255,255). Every defaulted
        // curve shares this one array.
        ControlPoint[] defaultCurve = new ControlPoint[]{new ControlPoint(0, 0), new ControlPoint(255, 255)};
        if (masterCurve == null)
            this.a = defaultCurve;
        else
            this.a = masterCurve;

        if (redCurve == null)
            this.c_4 = defaultCurve;
        else
            this.c_4 = redCurve;

        if (greenCurve == null)
            this.b = defaultCurve;
        else
            this.b = greenCurve;

        if (blueCurve == null)
            this.d = defaultCurve;
        else
            this.d = blueCurve;
    }


    @Override
    public Bitmap a(Bitmap bitmap) {
        a = b(a);
        c_4 = b(c_4);
        b = b(b);
        d = b(d);

        // Tables are built only on the first call and then cached. Changing the points later does
        // not alter the output.
        if (this.e == null)
            this.e = CurveUtils.buildLut(a);

        if (this.f == null)
            this.f = CurveUtils.buildLut(c_4);

        if (this.g == null)
            this.g = CurveUtils.buildLut(b);

        if (this.h == null)
            this.h = CurveUtils.buildLut(d);

        // The bitmap is changed in place and the same instance is returned.
        b_2.a(this.e, this.f, this.g, this.h, bitmap);
        return bitmap;
    }

    // Bubble-sorts the control points, whole, by ascending x
    public ControlPoint[] b(ControlPoint[] curvePoints) {
        // A null array is passed through unchanged. Otherwise the caller's array is reordered in
        // place.
        if (curvePoints == null)
            return null;

        for (int i = 1; i < curvePoints.length; i++) {
            for (int j = 0; j <= curvePoints.length - 2; j++) {
                if (curvePoints[j].x > curvePoints[j + 1].x) {
                    ControlPoint temp = curvePoints[j];
                    curvePoints[j] = curvePoints[j + 1];
                    curvePoints[j + 1] = temp;
                }
            }
        }
        return curvePoints;
    }
}
