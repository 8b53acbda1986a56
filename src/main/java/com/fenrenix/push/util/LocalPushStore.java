package com.fenrenix.push.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value rows in the SDK's own database: the local pushes (keys "local-push...") and the
 * screen map ("mpush_act"). put replaces what a key held.
 */
public class LocalPushStore {

    private static SQLiteDatabase db;

    public static synchronized void init(Context context) {
        if (db != null) {
            db.close();
        }
        db = context.openOrCreateDatabase("mpush_store.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS store (k TEXT NOT NULL, v TEXT)");
    }

    public static synchronized void put(String key, String value) {
        db.delete("store", "k = ?", new String[]{key});
        db.execSQL("INSERT INTO store (k, v) VALUES (?, ?)", new Object[]{key, value});
    }

    public static synchronized List<String> getPushes(String key) {
        return query("SELECT v FROM store WHERE k = ? ORDER BY rowid", key);
    }

    public static synchronized void remove(String key) {
        db.delete("store", "k = ?", new String[]{key});
    }

    /**
     * Keys matching a LIKE pattern, e.g. "local-push%".
     */
    public static synchronized List<String> queryKeys(String pattern) {
        return query("SELECT DISTINCT k FROM store WHERE k LIKE ?", pattern);
    }

    private static List<String> query(String sql, String arg) {
        List<String> list = new ArrayList<String>();
        Cursor cursor = db.rawQuery(sql, new String[]{arg});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
