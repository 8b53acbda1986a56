package com.fenrenix.cheese.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson解析工具
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonList(String json, TypeToken<T> token) {
        return gson.fromJson(json, token.getType());
    }
}
