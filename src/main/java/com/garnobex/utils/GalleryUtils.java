package com.garnobex.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class GalleryUtils {

    /**
     * Asks the media scanner to index the file, so that gallery apps list it.
     */
    public static void addToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
