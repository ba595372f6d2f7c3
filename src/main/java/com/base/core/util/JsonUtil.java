/*
 * Converts objects to and from JSON with one shared Gson. Both read methods return null on a parse
 * error instead of throwing.
 */
package com.base.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 工具 (Gson). A text that cannot be parsed gives null.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The parameterized type makes Gson build a List of clazz. For example, toList(json,
     * Foo.class) gives Foo items rather than plain maps.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
