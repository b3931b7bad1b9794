/*
 * Runs ShellCommandTask against a shell script installed as libffmpeg.so in the app's native
 * library folder. The script prints each argument it receives in angle brackets on stderr, so the
 * lines reaching onOutput show exactly how the command string was split. The listener collects
 * output lines, errors and a finished flag, and run() idles the main looper until onFinish fires
 * or 10 s pass.
 */
package com.github.hiteshsondhi88.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garnobex.utils.CommandBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellCommandTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * out is a synchronized list, so adds from any thread are serialized; errors is a plain list.
     */
    final List<String> out = Collections.synchronizedList(new ArrayList<>()), errors = new ArrayList<>();
    boolean finished;

    /** Runs the command with the native library dir holding, or not, a libffmpeg.so that prints its arguments on stderr. */
    private void run(String command, boolean bundled) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = tmp.newFolder();
        // Each run points nativeLibraryDir at its own empty folder, so the binary exists there
        // only when bundled is true.
        ctx.getApplicationInfo().nativeLibraryDir = dir.getPath();
        if (bundled) {
            File lib = new File(dir, "libffmpeg.so");
            // In sh, "for a" walks the positional arguments; writing to stderr shows that stderr
            // lines are delivered through onOutput.
            Files.write(lib.toPath(), "#!/bin/sh\nfor a; do echo \"<$a>\" >&2; done\n".getBytes());
            // The script must be executable, or the process could not start and the test would hit
            // the error path instead.
            assertTrue(lib.setExecutable(true));
        }
        new ShellCommandTask(ctx, command, new CommandListener() {
            public void onOutput(String line) { out.add(line); }
            public void onError(String error) { errors.add(error); }
            public void onFinish() { finished = true; }
        }).execute();
        // Polls every 10 ms, idling the main looper so callbacks posted there can run, with a 10 s
        // cap; the next assert fails if onFinish never came.
        for (long end = System.currentTimeMillis() + 10000; !finished && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(finished);
    }

    @Test
    public void runsOverlayCommandWithQuotedPathsKeptWhole() throws Exception {
        // The leading "ffmpeg" word is absent from the printed arguments, quoted paths with spaces
        // stay single arguments, and the three spaces before -y produce no empty arguments.
        run("ffmpeg " + CommandBuilder.buildOverlayArgs("/in/my photo.jpg", "/in/fx.mp4", "/out/my video.mp4") + "   -y", true);
        assertEquals(Arrays.asList("<-i>", "</in/my photo.jpg>", "<-i>", "</in/fx.mp4>", "<-filter_complex>",
                "<[0][1]scale2ref[a][b];[a]setdar=1/1[c];[b]setdar=1/1[d];[c][d]blend=all_mode=overlay:all_opacity=1[out]>",
                "<-map>", "<[out]>", "</out/my video.mp4>", "<-y>"), out);
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void missingBinaryReportsErrorThenFinishes() throws Exception {
        // With no library file, the run yields exactly one error and no output, and onFinish still
        // fires because run() asserts it.
        run("-version", false);
        assertEquals(Collections.emptyList(), out);
        assertEquals(1, errors.size());
    }
}
