/*
 * Unrelated static helpers: bitmap to PNG bytes, manifest meta-data lookup, random ids from one
 * shared Random, immersive navigation-bar hiding, a connectivity check, and reflection over an
 * object's public fields into a string map.
 */
package com.talrera.compose.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

import com.talrera.compose.anotation.IgnoreField;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Random;

/**
 * Small helpers of the compose layer.
 */
public class LUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored; compress must run before recycle,
        // because a recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Value of a &lt;meta-data&gt; entry of the application, "" when absent.
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                // String.valueOf turns non-string entries, such as an integer 5, into "5"; an
                // exception during the lookup also ends in "".
                if (value != null) return String.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Random letters and digits, e.g. an 8-character stanza id.
     */
    public static String getRandomCharAndNum(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // CHARS has 62 characters, so each position draws nextInt(62) in 0..61; length 0
            // returns "" and a negative length fails in the StringBuilder constructor.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static void hideNavigationBar(Window window) {
        if (window == null) return;
        View decor = window.getDecorView();
        // ORing keeps the flags already set; IMMERSIVE_STICKY lets a swipe show the bar briefly,
        // after which it hides again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean isNetworkAvailable(Context context) {
        // An unreadable state counts as offline here.
        return isNetAvailable(context, false);
    }

    /**
     * @param whenUnknown answer when the state cannot be read (no context / no service)
     */
    public static boolean isNetAvailable(Context context, boolean whenUnknown) {
        if (context == null) return whenUnknown;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return whenUnknown;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // whenUnknown applies only to a missing context or service; no active network gives false
        // whatever it is.
        return info != null && info.isConnected();
    }

    /**
     * Public, non-null, non-static fields as strings, leaving out @IgnoreField ones.
     */
    public static HashMap<String, String> toMap(Object object) {
        HashMap<String, String> map = new HashMap<>();
        if (object == null) return map;
        // getFields lists public fields including inherited ones, so superclass fields end up in
        // the map too; e.g. public int count = 3 becomes "count" → "3".
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(IgnoreField.class)) continue;
            try {
                Object value = field.get(object);
                if (value != null) map.put(field.getName(), String.valueOf(value));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
