package app.ffmpeg;

import android.content.Context;

import app.settings.FfmpegSettings;

import java.io.File;

/**
 * One ffmpeg build that BinManager can select: the bundled library, a build added to binDir, or a
 * prompt to add one. getArgs gives the executable and an optional first argument ("" for none).
 */
public class BinEntry {

    private final Context context;
    /**
     * These are empty defaults, so an entry with no init call has no path and is never available.
     */
    private String name = "";
    private String label = "";
    private String path = "";
    private boolean selectable = true;

    public BinEntry(Context context) {
        this.context = context;
    }

    /**
     * The build the package installer unpacks into the app's native library dir.
     */
    public void initLocal(String version, String lib) {
        this.name = version;
        this.label = version + " (bundled)";
        this.path = context.getApplicationInfo().nativeLibraryDir + File.separator + lib;
    }

    /**
     * The bundled build as offered before Android Q, where it also serves http inputs.
     */
    public void initLocalHttp(String version, String lib) {
        initLocal(version, lib);
        // Only name and label change after initLocal, so both bundled entries point at the same
        // file.
        this.name = version + "-http";
        this.label = version + " (bundled, http)";
    }

    public void initFromFile(String fileName) {
        this.name = fileName;
        this.label = fileName;
        // Added builds are looked for in binDir, which Installer creates.
        this.path = FfmpegSettings.binDir + File.separator + fileName;
    }

    public void initPrompt(String title, String message) {
        this.name = title;
        this.label = message;
        // With no path isAvailable is false, and selectable false keeps the prompt from being
        // chosen.
        this.path = "";
        this.selectable = false;
    }

    public boolean isAvailable() {
        // This is checked on each call, so a file removed from binDir makes the entry unavailable.
        return !path.isEmpty() && new File(path).isFile();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String[] getArgs() {
        // Each call builds a new array; the empty second slot means no first argument.
        return new String[]{path, ""};
    }
}
