package com.talrera.util;

import android.util.Log;

/**
 * Plain logcat line under the app tag.
 */
public class Logger {
    public static void log(String msg) {
        Log.d("talrera", String.valueOf(msg));
    }
}
