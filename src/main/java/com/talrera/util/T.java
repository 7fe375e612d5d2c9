/*
 * Shared static helpers for formatting dates and numbers, splitting a millisecond span into days,
 * hours, minutes and seconds, and tracking server time. The date pattern and the server-time
 * offset are global mutable state: `applyFormat` changes the pattern for all later `formatDate`
 * calls, and `setServerTimeBase` must run before `getServerTime` returns server-based time.
 */
package com.talrera.util;

import android.os.SystemClock;

import com.talrera.module.app.App;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T {

    /**
     * One instance is shared by all callers, so a pattern applied by one caller affects everyone.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14", and 2.0 gives
     * "2".
     */
    static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private static long serverTimeOffset = 0L;

    public static void applyFormat(String format) {
        dateFormat.applyPattern(format);
    }

    public static String formatDate(long value) {
        return dateFormat.format(new Date(value));
    }

    public static String format(double v) {
        return decimalFormat.format(v);
    }

    public static String format(int res, double v) {
        return App.mContext.getString(res, decimalFormat.format(v));
    }

    /**
     * 将时间戳转为天 时 分 秒
     *
     * @param ms
     * @return
     */
    public static int[] getTimeBase(long ms) {
        // For example, 90061000 ms is 90061 s, which gives 1 day, then 3661 s gives 1 hour, then
        // 61 s gives 1 minute and 1 second, so the result is {1, 1, 1, 1}.
        long total = ms / 1000L;
        int day = (int) (total / (24 * 3600));
        total = total % (24 * 3600);
        int hour = (int) (total / 3600);
        total %= 3600;
        int minute = (int) (total / 60);
        int second = (int) (total % 60);
        return new int[]{day, hour, minute, second};
    }

    public static void setServerTimeBase(long timeStampMs) {
        // The offset is taken against time since boot, so later reads follow the server clock even
        // if the device clock is changed.
        serverTimeOffset = timeStampMs - SystemClock.elapsedRealtime();
    }

    public static long getServerTime() {
        // Zero means no server time has been set yet, so the device wall clock is used instead.
        if (serverTimeOffset == 0L) {
            return System.currentTimeMillis();
        } else {
            return SystemClock.elapsedRealtime() + serverTimeOffset;
        }
    }

}
