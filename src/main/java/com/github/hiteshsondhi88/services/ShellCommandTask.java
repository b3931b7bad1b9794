/*
 * Runs a command string as a separate process off the UI thread and relays its standard error to a
 * CommandListener. buildCommandArray turns the string into arguments after a prefix from
 * BinaryPaths, with escapeQuotedSpaces keeping spaces inside double quotes from splitting them.
 * Each stderr line reaches onOutput through publishProgress, failures reach onError, and onFinish
 * comes last in onPostExecute.
 */
package com.github.hiteshsondhi88.services;

import android.content.Context;
import android.os.AsyncTask;

import app.util.ArrayFormatter;
import com.garnobex.utils.LogUtils;
import common.core.app.util.QuoteChecker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ShellCommandTask extends AsyncTask<String , String, String> {

    Context context;
    String command;
    CommandListener listener;

    public ShellCommandTask(Context context, String command, CommandListener listener) {
        this.context = context;
        this.command = command;
        this.listener = listener;
    }

    /**
     * Example: "ffmpeg -i a.mp4" loses "ffmpeg" and becomes " -i a.mp4". The split then gives "",
     * "-i" and "a.mp4", and the empty first token is skipped.
     */
    private String[] buildCommandArray(Context context, String command) {
        String actualCommand = command;
        if (actualCommand.startsWith("ffmpeg")) {
            actualCommand = actualCommand.substring(6);
        }
        String[] rawCommandArray = escapeQuotedSpaces(actualCommand).split(" +");
        List<String> commandArray = new ArrayList<String>();
        // Element 0 of the prefix is always added, and element 1 only when it is not empty.
        commandArray.add(com.github.hiteshsondhi88.parts.BinaryPaths.getCommandPrefix(context)[0]);
        if (!com.github.hiteshsondhi88.parts.BinaryPaths.getCommandPrefix(context)[1].isEmpty()) {
            commandArray.add(com.github.hiteshsondhi88.parts.BinaryPaths.getCommandPrefix(context)[1]);
        }
        for (String rawCommand : rawCommandArray) {
            if (rawCommand == null) continue;
            if (rawCommand.isEmpty()) {
                continue;
            }
            // Masked spaces come back as plain spaces: in the replacement the backslash only escapes the space.
            commandArray.add(rawCommand.replaceAll(spaceMarker, "\\" + " "));
        }
        String[] commandTokens = new String[commandArray.size()];
        for (int i = 0; i < commandArray.size(); i++) {
            commandTokens[i] = commandArray.get(i);
        }
        return commandTokens;
    }

    // QUOTED SPACES ESCAPE
    // NUL, which no argument or path can hold, so no character of the command is taken for it.
    private static final String spaceMarker = String.valueOf((char) 0);

    private String escapeQuotedSpaces(String s) {
        StringBuilder sb = new StringBuilder();
        // Splitting on the quote character drops every quote. "\"a b\" c" gives "", "a b" and "
        // c", numbered 1, 2 and 3 by quoteIndex.
        String[] body = s.split("\"");
        int quoteIndex = 0;
        for (String fragment : body) {
            quoteIndex++;
            // Fragments whose number QuoteChecker.isQuoted rejects are copied unchanged, and the
            // others get every space replaced by the marker.
            if (!QuoteChecker.isQuoted(quoteIndex)) {
                sb.append(fragment);
                continue;
            }
            sb.append(fragment.replaceAll(" ", spaceMarker));
        }
        return sb.toString();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            String command = ShellCommandTask.this.command;
            String[] commandArray = buildCommandArray(context, command);
            LogUtils.log("COMMAND", ArrayFormatter.format(commandArray));
            // exec with an array starts the program directly with these arguments and no shell, so
            // no shell parsing of quotes or spaces takes place.
            Process process = Runtime.getRuntime().exec(commandArray);

            BufferedReader stdError = new BufferedReader(new InputStreamReader(process.getErrorStream()));

            String line = null;
            while ((line = stdError.readLine()) != null) {
                LogUtils.log("RunCommand readLine: ", line);
                // The listener changes views, so each line goes to it on the UI thread.
                publishProgress(line);
            }

            stdError.close();
            // Waits for exit only after stderr reaches end of stream. A nonzero exit status is an error too.
            if (process.waitFor() != 0) listener.onError("exit code " + process.exitValue());

            // close all the streams
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is reported here, including a failure to start the process or an
            // interrupted wait, and its message may be null.
            listener.onError(e.getMessage());
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... lines) {
        // Each publishProgress call passes one line, so only the first argument is used.
        listener.onOutput(lines[0]);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        LogUtils.log("RunCommand onPostExecute: ", "");
        // Runs after doInBackground returns, unless the task is cancelled, whether or not onError
        // was called.
        listener.onFinish();
    }
}
