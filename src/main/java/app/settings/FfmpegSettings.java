/*
 * Holds app-wide ffmpeg paths and ABI checks, plus per-instance preference access. Construction
 * reinstalls the binaries when the stored version code differs from 2148, then builds the
 * BinManager once from the stored binary index and name.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.ffmpeg.BinManager;

public class FfmpegSettings {

    private Context context;
    private BinManager binManager;
    private PrefStore prefs;
    private static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String ARCH = System.getProperty("os.arch");
    /**
     * All binary paths derive from this root; for example, /sdcard yields a binDir of
     * /sdcard/FFMPEG/bin, the directory BinManager scans.
     */
    public static final String storageRoot = externalRoot != null ? externalRoot : "/sdcard";
    public static final String ffmpegDir = storageRoot+"/FFMPEG";
    public static final String binDir = ffmpegDir+"/bin";

    public FfmpegSettings(Context context){
        this.context = context;
        this.prefs = new PrefStore(context, "ffmpeggui-cfg");
        // binaries are reset whenever the stored version code differs
        if(2148 != this.getIntPref("version_code")){
            BinManager.resetBinaries(context);
            this.setIntPref("version_code", 2148);
        }
        this.ensureBinManager();
    }

    public static String getAbi(){
        // From Lollipop on, the device's preferred ABI is used; older devices are classed only by
        // os.arch, as armeabi-v7a or x86.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Build.SUPPORTED_ABIS[0] : (ARCH.contains("arm") ? "armeabi-v7a" : "x86");
    }

    public static boolean isAndroidQ(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public String getStringPref(String key, String default1){
        return prefs.getString(key, default1);
    }

    public BinManager getBinManager(){
        return this.binManager;
    }

    public int getIntPref(String key){
        return prefs.getInt(key, 0);
    }

    public void ensureBinManager(){
        // Later calls keep the existing manager, so preference changes made afterwards do not
        // reach it.
        if(binManager == null) {
            binManager = new BinManager(context, this.getIntPref("current_bin"), getStringPref("current_bin_name", ""));
        }
    }

    public void setIntPref(String key, int value){
        prefs.putInt(key, value);
    }

    public void saveEndState(boolean endMessage, boolean endStatus, String endLog){
        prefs.putBoolean("end_message", endMessage);
        prefs.putBoolean("end_status", endStatus);
        prefs.putString("end_log", endLog);
    }
}
