package com.fenrenix.cheese.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 判空工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Object obj) {
        if (obj instanceof String) {
            return isEmpty((String) obj);
        } else if (obj instanceof Collection) {
            return isEmpty((Collection<?>) obj);
        } else if (obj instanceof Map) {
            return isEmpty((Map<?, ?>) obj);
        } else if (obj instanceof Object[]) {
            return isEmpty((Object[]) obj);
        }
        return obj == null || isDefault(obj);
    }

    /**
     * An entity whose fields all still hold their defaults (as built by new, with no data) is empty.
     */
    private static boolean isDefault(Object obj) {
        if (obj instanceof Number || obj instanceof Boolean || obj instanceof CharSequence || obj.getClass().isEnum()) {
            return false;
        }
        for (Class<?> type = obj.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null && !(value instanceof Number && ((Number) value).doubleValue() == 0)
                            && !Boolean.FALSE.equals(value) && !(value instanceof Character && (Character) value == 0)
                            && !"".equals(value)) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isListEmpty(List<?> list) {
        return isEmpty(list);
    }
}
