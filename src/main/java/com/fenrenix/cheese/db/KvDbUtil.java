/*
 * Reads and writes typed settings through KvDb, which stores everything as strings. Each value is
 * parsed back according to the runtime type of the default value.
 */
package com.fenrenix.cheese.db;

public class KvDbUtil {

    /**
     * 读取值
     */
    @SuppressWarnings("unchecked")
    public static <T> T read(String key, T def) {
        T rValue = null; // 默认为null

        String vTemp = KvDb.read(key);
        // A missing or empty stored string returns def unchanged.
        if (vTemp == null || vTemp.length() == 0) {
            rValue = def;
        } else {
            // The type of def selects the parser. A null def, or a type not listed here, returns
            // null. A malformed number throws NumberFormatException, and any text other than
            // "true" (ignoring case) reads as false.
            if (def instanceof String) {
                rValue = (T) vTemp;
            } else if (def instanceof Boolean) {
                rValue = (T) Boolean.valueOf(Boolean.parseBoolean(vTemp));
            } else if (def instanceof Integer) {
                rValue = (T) Integer.valueOf(Integer.parseInt(vTemp));
            } else if (def instanceof Float) {
                rValue = (T) Float.valueOf(Float.parseFloat(vTemp));
            } else if (def instanceof Long) {
                rValue = (T) Long.valueOf(Long.parseLong(vTemp));
            }
        }

        return rValue;
    }

    /**
     * 存储/更新值
     */
    public static <T> void save(String key, T value) {
        // The value is stored as its string form, so null is saved as "null".
        KvDb.save(key, value + "");
    }

}
