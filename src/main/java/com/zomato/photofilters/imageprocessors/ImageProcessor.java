package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * Applies lookup tables to a mutable bitmap in place: the master table to all three channels,
 * then each channel's own table. Alpha is kept.
 */
public class ImageProcessor {

    public static void applyCurves(int[] rgb, int[] r, int[] g, int[] b, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int red = r[rgb[(p >> 16) & 0xff]];
            int green = g[rgb[(p >> 8) & 0xff]];
            int blue = b[rgb[p & 0xff]];
            pixels[i] = (p & 0xff000000) | (red << 16) | (green << 8) | blue;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
