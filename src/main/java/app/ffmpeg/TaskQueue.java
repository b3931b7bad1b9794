/*
 * Runs a queue with a single running slot: add appends to pending, advance moves the head into
 * current, and finishCurrent records a result code and moves current into done. Cancelled pending
 * tasks go straight to done with status 255. advance overwrites current, so finishCurrent must be
 * called first or the running task drops out of every list. toJsonArray reports done tasks, then
 * current, then pending, each tagged with a status code.
 */
package app.ffmpeg;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskQueue {
    private TaskItem current = null;
    private List<TaskItem> pending = new ArrayList<>();
    private List<TaskItem> done = new ArrayList<>();
    /**
     * Only finishCurrent sets this, so it stays -1 until the first task finishes.
     */
    private int lastStatus = -1;

    public TaskQueue(){
        pending.clear();
        done.clear();
    }

    private JSONObject taskItemToJSON(TaskItem item, int status){
        JSONObject commandJSON = new JSONObject();
        try{
            commandJSON.put("input", item.input);
            commandJSON.put("output", item.output);
            commandJSON.put("agrs", item.args);
            commandJSON.put("status", status);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return commandJSON;
    }

    public void cancelPending(){
        Iterator<TaskItem> iterator = pending.iterator();
        while(iterator.hasNext()){
            TaskItem taskItem = iterator.next();
            taskItem.setStatus(255);
            done.add(taskItem);
            iterator.remove();
        }
    }

    public TaskQueue add(String input, String output, String args) {
        Log.d("ADD", args);
        TaskItem item = new TaskItem(input, output, args);
        // Duplicates are judged by key, and only against the running task and the pending tasks.
        boolean exists = current != null && current.getKey().equals(item.getKey());
        if(!exists){
            for(TaskItem task : pending){
                if(task.getKey().equals(item.getKey())){
                    exists = true;
                    break;
                }
            }
        }
        // a match among finished tasks does not prevent adding the task again
        if(!exists){
            for(TaskItem task : done){
                if(task.getKey().equals(item.getKey())){
                    break;
                }
            }
        }
        if(!exists){
            pending.add(item);
        }
        return this;
    }

    public int size() {
        // The running task is not counted, so a queue holding only a current task reports 0.
        return pending.size()+done.size();
    }

    public int pendingCount(){
        return pending.size();
    }

    public int doneCount(){
        return done.size();
    }

    public TaskItem getCurrent() {
        return this.current;
    }

    public String toJsonArray(){
        JSONArray jsonArray = new JSONArray();
        for (TaskItem taskItem : done) {
            // Mapping example: a status of -1 or 0 gives 302, 255 gives 303, and any other
            // positive code, such as 1, gives 304.
            int status = 302;
            if(taskItem.getStatus() > 0){
                status = taskItem.getStatus() == 255 ? 303 : 304;
            }
            jsonArray.put(taskItemToJSON(taskItem, status));
        }
        if(current != null) {
            jsonArray.put(taskItemToJSON(current, 305));
        }
        for(TaskItem task : pending){
            jsonArray.put(taskItemToJSON(task, 301));
        }
        return jsonArray.toString();
    }

    public int getLastStatus(){
        return lastStatus;
    }

    public TaskQueue advance(){
        if(this.pendingCount() > 0) {
            this.current = pending.get(0);
            pending.remove(0);
        }else{
            this.current = null;
        }
        return this;
    }

    public boolean isEmpty(){
        // True only when nothing is running and nothing is waiting; done tasks are ignored.
        return this.current == null && this.pending.size() == 0;
    }

    public boolean cancelMatching(String key){
        // A matching running task is left running and the method returns true without scanning
        // pending. A false result means any pending matches were moved to done with status 255.
        if(current != null && current.getKey().equals(key)){
            return true;
        }
        Iterator<TaskItem> iterator = pending.iterator();
        while(iterator.hasNext()){
            TaskItem taskItem = iterator.next();
            if(taskItem.getKey().equals(key)){
                taskItem.setStatus(255);
                done.add(taskItem);
                iterator.remove();
            }
        }
        return false;
    }

    public TaskQueue finishCurrent(int resultCode){
        // With no current task, lastStatus and done are left unchanged.
        if(this.current == null){
            return this;
        }
        this.lastStatus = resultCode;
        this.current.setStatus(resultCode);
        done.add(this.current);
        this.current = null;
        return this;
    }
}
