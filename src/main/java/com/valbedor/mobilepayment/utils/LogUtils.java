/*
 * Writes everything to android.util.Log under one tag, with any caller-given tag put in front of
 * the message.
 */
package com.valbedor.mobilepayment.utils;

import android.util.Log;

/**
 * Log of the payment plugin, under one tag.
 */
public class LogUtils {

    private static final String TAG = "MobilePayment";

    public static void i(String msg) {
        // String.valueOf logs a null message as "null" instead of throwing.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
