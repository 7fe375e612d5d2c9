package com.talrera.util;

import android.os.SystemClock;
import android.util.Log;

/**
 * Marks when a monitored flow (e.g. entering a room) starts.
 */
public class TimeMonitor {

    private final int monitorId;
    private long start;

    public TimeMonitor(int monitorId) {
        this.monitorId = monitorId;
    }

    public void startMoniter() {
        start = SystemClock.elapsedRealtime();
        Log.d("TimeMonitor", monitorId + " start at " + start);
    }
}
