/*
 * Checks that CommandBroadcaster sends a broadcast whose action is its first constructor argument
 * and whose "command" extra is its second, plus any extras added by chained calls. It also checks
 * that an exception from sendBroadcast is not thrown to the caller but is shown as a toast.
 */
package com.github.hiteshsondhi88.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommandBroadcasterTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastCarriesTheCommandAndItsExtras() {
        // Each add call returns the broadcaster, so the extras chain before send.
        new CommandBroadcaster("ffmpeg.PROGRESS", "-i a.jpg b.mp4").addIntExtra("percent", 40).addStringExtra("line", "frame=1").send(app);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("ffmpeg.PROGRESS", sent.getAction());
        assertEquals("-i a.jpg b.mp4", sent.getStringExtra("command"));
        assertEquals(40, sent.getIntExtra("percent", 0));
        assertEquals("frame=1", sent.getStringExtra("line"));
    }

    @Test
    public void failedSendIsToasted() {
        // A ContextWrapper whose sendBroadcast always throws forces the failure path.
        new CommandBroadcaster("ffmpeg.DONE", "-version").send(new ContextWrapper(app) {
            @Override
            public void sendBroadcast(Intent intent) {
                throw new SecurityException("denied");
            }
        });
        // The toast text is the exception's toString: the class name, a colon and the message.
        assertEquals("java.lang.SecurityException: denied", ShadowToast.getTextOfLatestToast());
    }
}
