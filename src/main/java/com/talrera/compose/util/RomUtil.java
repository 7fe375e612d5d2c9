/*
 * Detects the vendor system by reading a system property through reflection, falling back to the
 * manufacturer string.
 */
package com.talrera.compose.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor system the device runs.
 */
public class RomUtil {

    /**
     * SystemProperties is not public API, so it is reached by reflection; any Throwable yields "",
     * which callers treat as an absent property.
     */
    private static String getProp(String name) {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method get = sp.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Huawei EMUI (or HarmonyOS on Huawei / Honor devices).
     */
    public static boolean isEmui() {
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) return true;
        // Lower-casing makes the match case-insensitive; a null MANUFACTURER becomes "" and
        // matches neither name.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }
}
