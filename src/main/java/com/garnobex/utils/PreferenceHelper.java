/*
 * Static wrappers that read and write int and boolean values in the default SharedPreferences,
 * committing each write asynchronously with apply.
 */
package com.garnobex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public static int putInt(Context context, String key, int value) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
        // Returns the value passed in, not a reread, so a caller can store and use it in one
        // expression.
        return value;
    }

    public static int getInt(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a stored 0 and an absent key look the same.
        return prefs.getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * defaultValue is returned only when the key was never stored.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defaultValue);
    }

}
