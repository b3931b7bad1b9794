/*
 * Builds the ordered list of ffmpeg binary entries the app can run and tracks which one is
 * selected. The bundled library entry comes first when it is available. Below Android Q, a
 * local-http entry follows, then one entry per readable file in the bin directory, or a prompt
 * entry when that scan adds nothing. The stored index and name are then checked against this list,
 * and a mismatch reinstalls the binaries and falls back to index 0.
 */
package app.ffmpeg;

import android.content.Context;

import com.garnobex.photo.animated.video.effect.R;

import app.settings.FfmpegSettings;

import app.util.Installer;
import com.garnobex.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BinManager {

    /**
     * Positions in this list are the indexes that get persisted and passed to selectIndex, so the
     * order entries are added in matters.
     */
    private List<BinEntry> entries = new ArrayList<>();
    private Context context;
    /**
     * Updated in place by selectIndex, so its index and name always reflect the last successful
     * selection.
     */
    private BinSelection selection;

    public BinManager(Context context, int selectedIndex, String currentName){
        this.context = context;
        this.selection = new BinSelection(selectedIndex, currentName);
        BinEntry localBin = new BinEntry(context);
        localBin.initLocal("ffmpeg-4.3.1", "libffmpeg.so");
        if(localBin.isAvailable()) {
            this.addEntry(localBin);
        }
        if(!FfmpegSettings.isAndroidQ()) {
            BinEntry localHttpBin = new BinEntry(context);
            localHttpBin.initLocalHttp("ffmpeg-4.3.1", "libffmpeg.so");
            this.addEntry(localHttpBin);
            // The count is taken before scanning so the comparison below can tell whether the
            // directory added any entries.
            int ec = this.entryCount();
            this.scanBinDir();
            // no extra binaries found: add an entry prompting to add a build
            if(this.entryCount() == ec) {
                BinEntry promptBin = new BinEntry(context);
                promptBin.initPrompt(context.getString(R.string.addbuild_title), context.getString(R.string.addbuild_message));
                this.addEntry(promptBin);
            }
        }
        // An out-of-range stored index makes this return false without touching the selection; the
        // first getCurrentIndex call then repairs it.
        this.restoreSelection(selection);
    }

    private void addEntry(BinEntry entry){
        this.entries.add(entry);
    }

    private BinEntry currentEntry(){
        return entries.get(this.getCurrentIndex());
    }

    public static void resetBinaries(Context context){
        Installer.install(context);
    }

    private void scanBinDir() {
        try {
            File dir = new File(FfmpegSettings.binDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        // Subdirectories and unreadable files are skipped, and every other file
                        // becomes an entry built from its file name.
                        if (!file.isDirectory() && file.canRead()) {
                            BinEntry entry = new BinEntry(context);
                            entry.initFromFile(file.getName());
                            this.addEntry(entry);
                        }
                    }
                }
            }
        } catch (Exception err) {
            LogUtils.log("BIN", err.toString());
        }
    }

    private int entryCount(){
        return entries.size();
    }

    public String getCurrentName(){
        return this.currentEntry().getLabel();
    }

    public int getCurrentIndex(){
        // A stale index is repaired here, as a side effect of reading it: the binaries are
        // reinstalled and entry 0 is selected.
        if(selection.index < 0 || selection.index >= this.entries.size()){
            resetBinaries(context);
            selectIndex(0);
            return 0;
        }
        return this.selection.index;
    }

    public String[] getCurrentArgs(){
        return currentEntry().getArgs();
    }

    public boolean selectIndex(int index){
        // Out-of-range requests are clamped to 0 rather than rejected; for example, selectIndex(7)
        // on a three-entry list tries entry 0.
        if(index < 0 || index >= this.entries.size()){
            index = 0;
        }
        // A non-selectable entry leaves the selection unchanged and returns false.
        if(this.entries.get(index).isSelectable()){
            selection.index = index;
            selection.name = this.entries.get(index).getName();
            return true;
        }else{
            return false;
        }
    }

    public boolean restoreSelection(BinSelection selection){
        if(selection.index >= 0 && selection.index < this.entries.size()){
            LogUtils.log("BIN", this.entries.get(selection.index).getName()+" -- "+selection.name);
            // Index and name must both agree. For example, if stored index 2 now holds an entry
            // with a different name, the list has changed, so the binaries are reinstalled and
            // entry 0 is chosen.
            if(this.entries.get(selection.index).getName().equals(selection.name)){
                return this.selectIndex(selection.index);
            }else{
                resetBinaries(context);
                return this.selectIndex(0);
            }
        }else{
            return false;
        }
    }
}
