package com.talrera.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;

/**
 * Device facts sent with logins, feedback and invites.
 */
public class SystemUtil {

    /**
     * Device id. The phone IMEI is closed to apps on current Android, so this is the ANDROID_ID
     * ("" when the system has none).
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MAC address reported by WifiInfo ("" when unavailable; current Android reports a fixed
     * placeholder).
     */
    @SuppressLint("HardwareIds")
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return "";
            }
            WifiInfo info = wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return TextUtils.isEmpty(mac) ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Free internal storage as a readable size, e.g. "12.34 GB".
     */
    public static String getRomAvailableSize(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return Formatter.formatFileSize(context, stat.getAvailableBytes());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
