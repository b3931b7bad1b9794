package app.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    /** "args=status" of every task, in toJsonArray's order. */
    private static String report(TaskQueue q) throws Exception {
        JSONArray a = new JSONArray(q.toJsonArray());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            sb.append(o.getString("agrs")).append('=').append(o.getInt("status")).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void runsTasksInTurnAndReportsTheirStatus() throws Exception {
        TaskQueue q = new TaskQueue().add("a.jpg", "a.mp4", "-i a").add("b.jpg", "b.mp4", "-i b").add("c.jpg", "c.mp4", "-i c");
        q.advance();
        assertEquals("-i a", q.getCurrent().args);
        q.finishCurrent(0).advance().finishCurrent(1).advance();
        assertEquals(1, q.getLastStatus());
        assertEquals("-i a=302 -i b=304 -i c=305", report(q));
        q.finishCurrent(0).advance();
        assertTrue(q.isEmpty());
    }

    @Test
    public void duplicatesAndCancelling() throws Exception {
        TaskQueue q = new TaskQueue().add("a.jpg", "a.mp4", "-i a").advance();
        // keys fold white space and ignore input and output: a match with the current or a pending task is dropped
        q.add("x", "y", "-i b").add("z", "w", " -i   a ").add("x2", "y2", "-i  b").add("c", "c", "-i c").add("d", "d", "-i d");
        assertEquals(3, q.pendingCount());
        assertTrue(q.cancelMatching("-i a"));
        assertFalse(q.cancelMatching("-i b"));
        assertFalse(q.cancelMatching("-i none"));
        assertEquals("-i b=303 -i a=305 -i c=301 -i d=301", report(q));
        q.cancelPending();
        assertEquals("-i b=303 -i c=303 -i d=303 -i a=305", report(q));
        // a finished task may be queued again; finishing with nothing current changes nothing
        q.finishCurrent(0).finishCurrent(7).add("b", "b", "-i b");
        assertEquals(0, q.getLastStatus());
        assertNull(q.getCurrent());
        assertEquals(1, q.pendingCount());
    }
}
