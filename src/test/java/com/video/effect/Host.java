/*
 * Helpers that run host processes such as ffmpeg and write striped JPEG test images. run() fails
 * the calling test with the process's combined output as the message whenever the exit code is not
 * zero.
 */
package com.video.effect;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/** The host's part of the tests: ffmpeg and pictures. */
final class Host {

    static String run(String... command) throws Exception {
        // Merging stderr into stdout lets one read drain both streams; reading everything before
        // waitFor keeps a full pipe from stalling the process.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // The output is the assert message, so a failing ffmpeg call shows its own error text.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** A 1 s 64x64 test clip. */
    static File clip(File file) throws Exception {
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=25:duration=1",
                "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    /** A JPEG of equal vertical stripes in the given colours. */
    static File jpeg(File file, int width, int height, int... colors) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            // The stripe index is x * n / width in integer math; for width 90 and 3 colours, x =
            // 29 gives 0, x = 30 gives 1 and x = 89 gives 2.
            for (int y = 0; y < height; y++) b.setPixel(x, y, colors[x * colors.length / width]);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 is lossy, so colours near stripe edges are blended; callers that
            // check pixels sample away from those edges.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
