package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for lists and countdowns.
 */
public class DateUtils {

    /**
     * Day of a timestamp in ms, e.g. "2024-03-05"; bills are grouped by this text.
     */
    public static String getFormatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A duration in ms as "HH:mm:ss" (hours not wrapped at 24), e.g. 3725000 gives "01:02:05".
     */
    public static String getHMSTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }
}
