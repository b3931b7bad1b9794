package app.util;

import android.content.Context;

import app.settings.FfmpegSettings;

import com.garnobex.utils.LogUtils;

import java.io.File;

/**
 * Lays out the folders where added ffmpeg builds are looked for. The bundled build needs no
 * install: the package installer puts it in the app's native library dir.
 */
public class Installer {

    public static void install(Context context) {
        File binDir = new File(FfmpegSettings.binDir);
        // A failure is only logged, so install does not throw for it.
        if (!binDir.exists() && !binDir.mkdirs()) {
            LogUtils.log("Installer", "cannot create " + binDir);
        }
    }
}
