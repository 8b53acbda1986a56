package com.fenrenix.advertising.until;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "advertising";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
