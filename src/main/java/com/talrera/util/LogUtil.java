package com.talrera.util;

import android.util.Log;

/**
 * App log helper: d/i/e write at those levels under one tag; dx marks the flow logs that trace a
 * user's path (pay, order, room) and goes out at debug level under its own tag.
 */
public class LogUtil {

    private static final String TAG = "talrera";
    private static final String TAG_FLOW = "talrera-flow";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void dx(String msg) {
        Log.d(TAG_FLOW, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
