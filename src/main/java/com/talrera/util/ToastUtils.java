package com.talrera.util;

import android.content.Context;

/**
 * Older toast entry points; they show through ToastUtil.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        ToastUtil.show(text);
    }

    public static void showToast(Context context, String text) {
        ToastUtil.show(text);
    }
}
