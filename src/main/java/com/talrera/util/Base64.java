package com.talrera.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text helpers.
 */
public class Base64 {

    /**
     * Decodes Base64 text to a UTF-8 string; "" for empty or invalid input.
     */
    public static String decode(String text) {
        if (text == null || text.isEmpty()) return "";
        try {
            return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
