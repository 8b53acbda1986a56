/*
 * Static logging front end shared by the SDK. Each method except errorAlways writes only when the
 * global flag is on and the message is non-empty, sending it to both the Android log and standard
 * output or standard error.
 */
package com.fenrenix.push.util;

import android.util.Log;

/**
 * push sdk log info record
 */
public class Logger {

    /**
     * Off by default; setEnabled switches it for all callers at once.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean e) {
        enabled = e;
    }

    public static void info(String tag, String msg) {
        if (enabled && !StringChecker.isEmpty(msg)) {
            Log.i(tag, msg);
            System.out.println(msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled && !StringChecker.isEmpty(msg)) {
            Log.d(tag, msg);
            System.out.println(msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled && !StringChecker.isEmpty(msg)) {
            Log.w(tag, msg);
            System.err.println(msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled && !StringChecker.isEmpty(msg)) {
            Log.e(tag, msg);
            System.err.println(msg);
        }
    }

    public static void debugError(String tag, String msg, Throwable e) {
        if (enabled && !StringChecker.isEmpty(msg)) {
            // The throwable goes only to the Android log with its stack trace; standard error gets
            // the message alone.
            Log.e(tag, msg, e);
            System.err.println(msg);
        }
    }

    // logs regardless of the enabled flag
    public static void errorAlways(String tag, String msg) {
        // Still skips empty messages, and writes only to the Android log, not to standard error.
        if (!StringChecker.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }
}
