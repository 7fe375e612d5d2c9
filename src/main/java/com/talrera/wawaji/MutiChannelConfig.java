/*
 * Finds the build's channel name in the installed APK by scanning its zip entries for a META-INF
 * entry whose name contains "channel_", and falls back to DEFAULT_CHANNEL. getChannel wraps this
 * with an empty check and a log line, and saveChannel stores the channel with the app version in
 * private SharedPreferences.
 */
package com.talrera.wawaji;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.util.Logger;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 根据不同的渠道获取不同的渠道包信息
 */
public class MutiChannelConfig {
    /**
     * 渠道
     */
    public static final String Channel = "channel";

    /**
     * 版本
     */
    public static final String Version = "version";

    /**
     * 保存数据的文件
     */
    public static final String Channel_File = "channel";

    public static final String DEFAULT_CHANNEL = "huaweidevice.com";

    /**
     * 从apk中获取渠道信息
     */
    public static String getChannelFromMeta(Context context) {
        // Stays empty when no entry matches, which later leads to the default.
        String channel = "";

        // 从apk包中获取
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first matching entry wins; its full path, such as "META-INF/channel_abc", is
                // kept.
                if (entryName.startsWith("META-INF") && entryName.contains("channel_")) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // Returns everything after the first '_'. Example: "META-INF/channel_abc_1" gives split[0]
        // = "META-INF/channel", so "abc_1" is returned. An empty name splits to one element and
        // falls through to the default.
        String[] split = channel.split("_");
        if (split != null && split.length >= 2) {
            return channel.substring(split[0].length() + 1);
        }

        return DEFAULT_CHANNEL;
    }

    public static String getChannel(Context context) {

        String channel = getChannelFromMeta(context);

        if (TextUtils.isEmpty(channel)) {
            channel = DEFAULT_CHANNEL;
        }

        Logger.log("渠道：" + channel);

        return channel;
    }

    /**
     * 保存渠道信息
     */
    public static void saveChannel(Context context, String channel) {
        // The private file named by Channel_File gets the current App.curVersion and the channel;
        // commit writes synchronously, and its result is ignored.
        SharedPreferences.Editor editor = context.getSharedPreferences(Channel_File, Context.MODE_PRIVATE).edit();
        editor.putString(Version, App.curVersion);
        editor.putString(Channel, channel);
        editor.commit();
    }
}
