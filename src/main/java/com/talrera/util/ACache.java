/*
 * Stores strings as one UTF-8 file per key in a folder of the app's cache directory, each file
 * named by the hex MD5 of its key. A single instance is built from the first Context passed and
 * every access is synchronized on it, so put, read and remove do not interleave within the
 * process. Being under the cache directory, entries may be deleted by the system at any time.
 */
package com.talrera.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Small string cache kept as files in the app's cache folder ("ACache").
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // The first Context decides the folder; later calls return the same instance.
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) dir.mkdirs();
    }

    private File file(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving a 32-character name
            // whatever the key's length or characters.
            for (byte b : md.digest(key.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return new File(dir, sb.toString());
        } catch (Exception e) {
            // Falls back to the key's hashCode if MD5 is unavailable; two keys could then share a
            // file.
            return new File(dir, String.valueOf(key.hashCode()));
        }
    }

    public synchronized void put(String key, String value) {
        // A null key is ignored; a null value is stored as an empty string, which getAsString
        // returns as "" rather than null.
        if (key == null) return;
        // Opening the stream truncates any earlier value of the key.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * null when nothing is stored under key.
     */
    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (FileInputStream in = new FileInputStream(f)) {
            // Sized from the file length; if the file is shorter, reading stops at its end and
            // only the bytes read are decoded.
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // false when nothing was stored or the file could not be deleted.
        return file(key).delete();
    }
}
