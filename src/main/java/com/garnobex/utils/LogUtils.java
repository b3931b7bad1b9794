package com.garnobex.utils;

/**
 * Every call is a no-op, so log output never appears.
 */
public class LogUtils {

    // Intentionally does nothing
    public static void log(String tag, String msg) {
    }
}
