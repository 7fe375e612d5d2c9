/*
 * Wraps a single shared Gson instance, built with NullAdapterFactory registered, for parsing and
 * serialising. Parse failures are printed and turned into false or null instead of being thrown.
 */
package com.talrera.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class JsonUtils {
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullAdapterFactory()).create();

    public static boolean isValidArray(String json) {
        try {
            // Gson returns null for null or empty input, so those count as not valid, as does any
            // parse exception.
            return gson.fromJson(json, List.class) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        // Returns null both for empty input and when parsing throws.
        T m = null;
        try {
            m = gson.fromJson(json, clazz);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return m;
    }

    public static String toJson(Object result) {
        // Null gives a null result instead of the JSON text "null".
        if (result == null) {
            return null;
        }

        return gson.toJson(result);
    }
}
