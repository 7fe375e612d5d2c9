package com.talrera.util;

/**
 * Guards against repeated taps.
 */
public class NoFastClickUtils {

    private static long lastClickTime;
    private static long lastAcceptedTime;

    /**
     * True when the previous call came less than interval ms ago. Every call restarts the window,
     * so a burst of taps stays blocked until it pauses.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }

    /**
     * True when the last accepted tap came less than interval ms ago; only accepted taps restart
     * the window, so the next tap after interval goes through.
     */
    public static synchronized boolean isFastClickNoDelay(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastAcceptedTime < interval) {
            return true;
        }
        lastAcceptedTime = now;
        return false;
    }
}
