/*
 * Holds one queued job's input, output and argument string, with a status that stays -1 until it
 * is set.
 */
package app.ffmpeg;

import app.util.ArrayFormatter;

public class TaskItem {
    public String input;
    public String output;
    public String args;
    private int status = -1;

    public TaskItem(String input, String output, String args){
        this.input = input;
        this.output = output;
        this.args = args;
    }

    /**
     * TaskQueue treats tasks with equal keys as duplicates.
     */
    public String getKey(){
        return ArrayFormatter.format(this.args);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
