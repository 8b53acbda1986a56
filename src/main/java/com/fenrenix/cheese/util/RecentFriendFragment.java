package com.fenrenix.cheese.util;

import com.fenrenix.cheese.db.Db4o;

/**
 * 键值存储的入口：与 KvDb 同存于 Db4o 的键值行，put(key, null) 删除该键
 */
public class RecentFriendFragment {

    public static void put(String key, Object value) {
        Db4o.put(key, value);
    }
}
