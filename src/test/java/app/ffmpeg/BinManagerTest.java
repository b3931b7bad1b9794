package app.ffmpeg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.settings.FfmpegSettings;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BinManagerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Context ctx = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = ctx.getSharedPreferences("ffmpeggui-cfg", 0);
    String lib;

    @Before
    public void bundleFfmpeg() throws Exception {
        File dir = tmp.newFolder();
        ctx.getApplicationInfo().nativeLibraryDir = dir.getPath();
        lib = new File(dir, "libffmpeg.so").getPath();
        assertTrue(new File(lib).createNewFile());
    }

    @Test
    public void settingsSelectTheBundledBuildAndWriteTheirPrefs() {
        FfmpegSettings settings = new FfmpegSettings(ctx);
        settings.saveEndState(true, false, "done");
        assertArrayEquals(new String[]{lib, ""}, settings.getBinManager().getCurrentArgs());
        assertEquals("ffmpeg-4.3.1 (bundled)", settings.getBinManager().getCurrentName());
        assertEquals(2148, prefs.getInt("version_code", 0));
        assertTrue(prefs.getBoolean("end_message", false));
        assertEquals("done", prefs.getString("end_log", null));
    }

    @Test
    public void beforeQStoredSelectionHoldsOnlyWhileItsNameMatches() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        File added = new File(FfmpegSettings.binDir, "ffmpeg-5");
        try {
            prefs.edit().putInt("current_bin", 1).putString("current_bin_name", "ffmpeg-4.3.1-http").commit();
            // entries: bundled, bundled http, and a prompt since binDir holds no build
            BinManager m = new FfmpegSettings(ctx).getBinManager();
            assertEquals(1, m.getCurrentIndex());
            assertFalse(m.selectIndex(2));
            assertEquals(1, m.getCurrentIndex());
            assertTrue(m.selectIndex(9));
            assertEquals(0, m.getCurrentIndex());
            assertEquals(0, new BinManager(ctx, 1, "ffmpeg-4.2").getCurrentIndex());
            assertEquals(0, new BinManager(ctx, 5, "ffmpeg-4.3.1").getCurrentIndex());
            // a build in binDir takes the prompt's place
            assertTrue(added.createNewFile());
            assertArrayEquals(new String[]{added.getPath(), ""}, new BinManager(ctx, 2, "ffmpeg-5").getCurrentArgs());
        } finally {
            added.delete();
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
