/*
 * Draws a bundled vignette image over the given bitmap. The image is stretched to the bitmap's
 * size and blended at the alpha set in the constructor, changing the passed bitmap in place and
 * returning it.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import core.filters.image.FilterResources;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {
    private Context context;
    private int alpha = 0;

    public VignetteSubFilter(Context context, int alpha) {
        this.context = context;
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        Bitmap layer = BitmapFactory.decodeResource(context.getResources(), FilterResources.vignette);
        layer = Bitmap.createScaledBitmap(layer, bitmap.getWidth(), bitmap.getHeight(), true);
        Paint alphaPaint = new Paint();
        alphaPaint.setAntiAlias(true);
        // Paint alpha runs from 0 to 255. At 0 the layer is invisible, and at 255 it is drawn
        // fully opaque.
        alphaPaint.setAlpha(alpha);
        // A Canvas can only wrap a mutable bitmap, so callers must pass one.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(layer, 0, 0, alphaPaint);
        return bitmap;
    }
}
