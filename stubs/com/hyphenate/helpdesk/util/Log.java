// Stand-in for the Easemob help-desk SDK (com.hyphenate), which no registry serves. The SDK's logger, writing to android.util.Log.
package com.hyphenate.helpdesk.util;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
