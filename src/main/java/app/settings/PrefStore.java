/*
 * Thin wrapper over one named SharedPreferences file opened in multi-process mode; its
 * package-private constructor limits creation to app.settings.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {

    private SharedPreferences prefs;

    PrefStore(Context context, String name){
        prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public int getInt(String key, int default1){
        return prefs.getInt(key, default1);
    }

    public String getString(String key, String default1){
        return prefs.getString(key, default1);
    }

    public void putInt(String key, int value){
        // apply() updates memory at once but writes to disk asynchronously, so the value may not
        // yet be persisted when this returns.
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value){
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value){
        prefs.edit().putBoolean(key, value).apply();
    }
}
