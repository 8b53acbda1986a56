package com.fenrenix.push.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small settings (upload states, usage counters), kept in shared preferences. The type
 * of the default value given to get picks the type read back.
 */
public class SharedStore {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("mpush_shared", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static Object get(String key, Object def) {
        if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        }
        return prefs.getString(key, (String) def);
    }
}
