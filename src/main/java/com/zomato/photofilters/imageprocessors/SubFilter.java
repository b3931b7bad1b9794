package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * An image filter: changes the bitmap and returns the result.
 */
public interface SubFilter {
    Bitmap process(Bitmap bitmap);
}
