package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date / time formatting of the app.
 */
public class TransitionTime {

    private final long now;

    public TransitionTime(long nowMillis) {
        this.now = nowMillis;
    }

    private static long toMillis(long time) {
        // Server times come in seconds; values below 10^12 are taken as seconds.
        return time < 1_000_000_000_000L ? time * 1000L : time;
    }

    /**
     * How long ago time was, counted from the construction time.
     */
    public String twoDateDistanceOfDay(long time) {
        long diff = now - toMillis(time);
        if (diff < 60_000L) {
            return "刚刚";
        }
        if (diff < 3_600_000L) {
            return diff / 60_000L + "分钟前";
        }
        if (diff < 86_400_000L) {
            return diff / 3_600_000L + "小时前";
        }
        return diff / 86_400_000L + "天前";
    }

    /**
     * Day of the given millis, "yyyy-MM-dd".
     */
    public static String formartTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formartMillSecondTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Game time of an appeal (seconds or millis), "yyyy-MM-dd HH:mm".
     */
    public static String formartAppealTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(toMillis(time)));
    }

    /**
     * Pre-sale / shipping date (seconds or millis): "MM-dd", or "yyyy-MM-dd" when withYear.
     */
    public static String formartPreSaleTime(long time, boolean withYear) {
        return new SimpleDateFormat(withYear ? "yyyy-MM-dd" : "MM-dd", Locale.CHINA).format(new Date(toMillis(time)));
    }

    /**
     * Current time in seconds.
     */
    public static long getSystemTimes() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Whether a pop-up may show again. lastTime: when it was last shown (seconds, "" = never);
     * frequency: days between two showings ("0" or empty = every time); extraDays is added to it.
     */
    public static boolean needShowAct(String lastTime, String frequency, int extraDays) {
        if (lastTime == null || lastTime.trim().isEmpty()) {
            return true;
        }
        int days;
        try {
            days = Integer.parseInt(frequency == null ? "0" : frequency.trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        days += extraDays;
        if (days <= 0) {
            return true;
        }
        long last;
        try {
            last = toMillis(Long.parseLong(lastTime.trim()));
        } catch (NumberFormatException e) {
            return true;
        }
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(last);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        from.add(Calendar.DAY_OF_MONTH, days);
        return System.currentTimeMillis() >= from.getTimeInMillis();
    }
}
