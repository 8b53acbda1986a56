package com.fenrenix.cheese.db;

/**
 * 字符串键值存储，存于 Db4o 的键值行
 */
public class KvDb {

    public static String read(String key) {
        return Db4o.get(key, String.class);
    }

    public static void save(String key, String value) {
        Db4o.put(key, value);
    }
}
