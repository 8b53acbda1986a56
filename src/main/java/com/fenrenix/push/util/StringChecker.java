package com.fenrenix.push.util;

import java.util.List;

public class StringChecker {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null and an empty list.
     */
    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }
}
