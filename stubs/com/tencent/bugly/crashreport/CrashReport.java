// Stand-in for Bugly (com.tencent.bugly.crashreport.CrashReport); the served AAR needs native libraries the JVM
// cannot load. Plain stand-in: the user and device ids the app sets are kept; no crash report is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static volatile String userId;
    private static volatile String deviceId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }
}
