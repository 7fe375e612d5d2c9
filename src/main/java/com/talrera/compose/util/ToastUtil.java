package com.talrera.compose.util;

/**
 * Toasts of the compose layer; shown (and logged) by com.talrera.util.ToastUtil.
 */
public class ToastUtil {
    public static void show(String text) {
        com.talrera.util.ToastUtil.show(text);
    }
}
