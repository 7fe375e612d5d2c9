// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). The served com.umeng.umsdk:common AAR cannot
// run on the JVM (its classes fail bytecode verification: "Expecting a stackmap frame"). Plain stand-in: events and
// page views are accepted and counted in memory; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MobclickAgent {

    private static final Map<String, AtomicInteger> EVENTS = new ConcurrentHashMap<>();

    public static void onEvent(Context context, String eventId) {
        count(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        count(eventId);
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    /** How often an event was recorded in this process. */
    public static int eventCount(String eventId) {
        AtomicInteger n = eventId == null ? null : EVENTS.get(eventId);
        return n == null ? 0 : n.get();
    }

    private static void count(String eventId) {
        if (eventId == null) return;
        AtomicInteger n = EVENTS.get(eventId);
        if (n == null) {
            EVENTS.putIfAbsent(eventId, new AtomicInteger());
            n = EVENTS.get(eventId);
        }
        n.incrementAndGet();
    }
}
