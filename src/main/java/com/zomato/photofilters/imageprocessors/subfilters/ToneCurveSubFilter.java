package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.ImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

import core.filters.image.curve.ControlPoint;
import core.filters.image.curve.CurveUtils;

/**
 * Keeps one master curve and three channel curves. Each curve becomes a lookup table that is
 * applied to the bitmap.
 */
public class ToneCurveSubFilter implements SubFilter {
    private ControlPoint[] masterPoints;
    private ControlPoint[] redPoints;
    private ControlPoint[] greenPoints;
    private ControlPoint[] bluePoints;

    private int[] masterLut;
    private int[] redLut;
    private int[] greenLut;
    private int[] blueLut;


    public ToneCurveSubFilter(ControlPoint[] masterCurve, ControlPoint[] redCurve, ControlPoint[] greenCurve, ControlPoint[] blueCurve) {
        // A null curve falls back to the identity line from (0,0) to (255,255). Every defaulted
        // curve shares this one array.
        ControlPoint[] defaultCurve = new ControlPoint[]{new ControlPoint(0, 0), new ControlPoint(255, 255)};
        if (masterCurve == null)
            this.masterPoints = defaultCurve;
        else
            this.masterPoints = masterCurve;

        if (redCurve == null)
            this.redPoints = defaultCurve;
        else
            this.redPoints = redCurve;

        if (greenCurve == null)
            this.greenPoints = defaultCurve;
        else
            this.greenPoints = greenCurve;

        if (blueCurve == null)
            this.bluePoints = defaultCurve;
        else
            this.bluePoints = blueCurve;
    }


    @Override
    public Bitmap process(Bitmap bitmap) {
        masterPoints = sortByX(masterPoints);
        redPoints = sortByX(redPoints);
        greenPoints = sortByX(greenPoints);
        bluePoints = sortByX(bluePoints);

        // Tables are built only on the first call and then cached. Changing the points later does
        // not alter the output.
        if (this.masterLut == null)
            this.masterLut = CurveUtils.buildLut(masterPoints);

        if (this.redLut == null)
            this.redLut = CurveUtils.buildLut(redPoints);

        if (this.greenLut == null)
            this.greenLut = CurveUtils.buildLut(greenPoints);

        if (this.blueLut == null)
            this.blueLut = CurveUtils.buildLut(bluePoints);

        // The bitmap is changed in place and the same instance is returned.
        ImageProcessor.applyCurves(this.masterLut, this.redLut, this.greenLut, this.blueLut, bitmap);
        return bitmap;
    }

    // Bubble-sorts the control points, whole, by ascending x
    public ControlPoint[] sortByX(ControlPoint[] curvePoints) {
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
