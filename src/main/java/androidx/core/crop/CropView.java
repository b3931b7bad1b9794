package androidx.core.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lies over the photo and marks the centred square that is kept; the rest is dimmed.
 */
public class CropView extends View {

    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These start at 1 so that onDraw's divisions stay finite before setPhotoSize is called.
     */
    private int photoWidth = 1, photoHeight = 1;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.argb(0x99, 0, 0, 0));
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(4);
    }

    /**
     * The photo's size, so that the square is the photo's centred square as CropImageView fits it.
     */
    public void setPhotoSize(int width, int height) {
        photoWidth = width;
        photoHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // This is the shorter photo side times the FIT_CENTER scale. Example: a 400x300 photo in a
        // 1000x1000 view scales by min(2.5, 3.33) = 2.5, so side is 300 * 2.5 = 750.
        int side = (int) (Math.min(photoWidth, photoHeight) * Math.min((float) w / photoWidth, (float) h / photoHeight));
        int left = (w - side) / 2, top = (h - side) / 2;
        // The four bands do not overlap, so no area is dimmed twice; the frame is stroked last, on
        // top of them.
        canvas.drawRect(0, 0, w, top, shade);
        canvas.drawRect(0, top + side, w, h, shade);
        canvas.drawRect(0, top, left, top + side, shade);
        canvas.drawRect(left + side, top, w, top + side, shade);
        canvas.drawRect(left, top, left + side, top + side, frame);
    }
}
