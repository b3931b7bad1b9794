/*
 * Builds one broadcast Intent from an action and a "command" string extra. The add methods return
 * this, so further extras can be chained before send.
 */
package com.github.hiteshsondhi88.services;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class CommandBroadcaster {

    private Intent intent;

    public CommandBroadcaster(String action, String incomingCommand) {
        intent = new Intent(action);
        intent.putExtra("command", incomingCommand);
    }

    public CommandBroadcaster addIntExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public CommandBroadcaster addStringExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * A RuntimeException from sendBroadcast is not rethrown: its stack trace is printed and its
     * text is shown as a short toast.
     */
    public void send(Context context) {
        try {
            context.sendBroadcast(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
