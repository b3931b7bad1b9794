package com.zomato.photofilters.imageprocessors.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import core.filters.image.FilterResources;

import com.zomato.photofilters.imageprocessors.c_2;

public class f implements c_2 {
    private Context a;
    private int b = 0;

    public f(Context context, int alpha) {
        this.a = context;
        this.b = alpha;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        // The vignette resource is decoded and stretched to the bitmap's exact size on every call.
        Bitmap layer = BitmapFactory.decodeResource(a.getResources(), FilterResources.vignette);
        layer = Bitmap.createScaledBitmap(layer, bitmap.getWidth(), bitmap.getHeight(), true);
        Paint alphaPaint = new Paint();
        alphaPaint.setAntiAlias(true);
        // The alpha runs from 0 (the layer is invisible) to 255 (fully opaque).
        alphaPaint.setAlpha(b);
        // Drawing goes into the input bitmap itself, so that bitmap must be mutable.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(layer, 0, 0, alphaPaint);
        return bitmap;
    }
}
