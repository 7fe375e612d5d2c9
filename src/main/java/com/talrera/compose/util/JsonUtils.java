package com.talrera.compose.util;

/**
 * JSON helpers of the compose layer; same Gson set-up as com.talrera.util.JsonUtils.
 */
public class JsonUtils {

    /**
     * Returns null on a parse error and on null or empty input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return com.talrera.util.JsonUtils.parseObject(json, clazz);
    }

    public static boolean isValidArray(String json) {
        return com.talrera.util.JsonUtils.isValidArray(json);
    }

    public static String toJson(Object object) {
        return com.talrera.util.JsonUtils.toJson(object);
    }
}
