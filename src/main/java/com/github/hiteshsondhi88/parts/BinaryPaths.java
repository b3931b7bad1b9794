package com.github.hiteshsondhi88.parts;

import android.content.Context;

import app.settings.FfmpegSettings;

public class BinaryPaths {

    /**
     * The selected ffmpeg build: [0] the executable, [1] an optional first argument ("" adds
     * none).
     */
    public static String[] getCommandPrefix(Context context) {
        return new FfmpegSettings(context).getBinManager().getCurrentArgs();
    }
}
