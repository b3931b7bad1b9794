/*
 * Ring view: setProgress clamps the value and redraws, and onDraw paints a full grey track with a
 * coloured arc over it whose sweep follows the progress.
 */
package com.garnobex.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100.
 */
public class ProgressBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        fill.setStyle(Paint.Style.STROKE);
        fill.setColor(Color.rgb(0xE9, 0x1E, 0x63));
    }

    public void setProgress(int progress) {
        // Clamp example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and the oval is inset by that width; a 120
        // px square gives a stroke of 10 and an oval from 10 to 110.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        track.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(bounds, 0, 360, false, track);
        // A start angle of -90 is 12 o'clock; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, fill);
    }
}
