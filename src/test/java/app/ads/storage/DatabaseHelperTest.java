package app.ads.storage;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private void setLastUsed(String path, String time) {
        ContentValues v = new ContentValues();
        v.put("last", time);
        helper.getWritableDatabase().update("recent", v, "path = ?", new String[]{path});
    }

    @Test
    public void recentPhotosComeNewestFirstWithoutMissingFiles() throws Exception {
        String a = tmp.newFile("a.jpg").getPath(), b = tmp.newFile("b.jpg").getPath();
        for (String p : new String[]{a, b, new File(tmp.getRoot(), "gone.jpg").getPath()}) helper.saveRecent(p);
        setLastUsed(a, "2020-05-01 10:00:00");
        setLastUsed(b, "2021-01-01 09:00:00");
        assertEquals(asList(b, a), helper.getRecentPaths());
        // saving again refreshes the time instead of adding a row
        helper.saveRecent(a);
        assertEquals(asList(a, b), helper.getRecentPaths());
        assertEquals(3, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "recent"));
    }

    @Test
    public void dataValuesFoundByFileNameAndReset() {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (String[] kv : new String[][]{{"fx1.mp4", "4"}, {"fx2.mp4", "9"}}) {
            ContentValues v = new ContentValues();
            v.put("key", kv[0]);
            v.put("value", kv[1]);
            db.insert("data", null, v);
        }
        assertEquals("4", helper.getDataValue("/sdcard/effects/fx1.mp4"));
        assertEquals("9", helper.getDataValue("fx2.mp4"));
        assertEquals("0", helper.getDataValue("/sdcard/effects/fx3.mp4"));
        helper.resetMatchingData("/sdcard/effects/fx1.mp4");
        assertEquals("0", helper.getDataValue("fx1.mp4"));
        assertEquals("9", helper.getDataValue("fx2.mp4"));
        helper.resetAllData();
        assertEquals("0", helper.getDataValue("fx2.mp4"));
    }
}
