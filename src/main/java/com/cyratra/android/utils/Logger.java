/*
 * Static wrappers over android.util.Log, one per level, that pass the tag and message through
 * unchanged. logException also logs the throwable's stack trace.
 */
package com.cyratra.android.utils;

import android.util.Log;

/**
 * The SDK's logging, through android.util.Log.
 */
public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
