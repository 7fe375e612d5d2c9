package com.talrera.compose.util;

import android.util.Log;

import com.talrera.service.LogService;

/**
 * Logging of the compose layer: d / i go to logcat, dx also into the app log file (LogService).
 */
public class LogUtil {

    private static final String TAG = "compose";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void dx(String msg) {
        Log.d(TAG, String.valueOf(msg));
        LogService.writeLogx(msg);
    }
}
