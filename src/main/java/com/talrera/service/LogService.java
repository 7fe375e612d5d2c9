/*
 * Appends timestamped lines to a per-day file under the app's files/log folder and uploads today's
 * file for the current user. Writes and uploads are both queued on the single disk thread, so
 * lines keep their call order and an upload sees every line queued before it. The folder is set by
 * init, or lazily from a passed Context or App.mContext; with neither, lines are dropped.
 */
package com.talrera.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.repository.AppExecutors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own operation log: timestamped lines appended (on the disk thread) to one file per
 * day under files/log; uploadLog() sends today's file after a login.
 */
public class LogService {

    private static final String TAG = "LogService";
    /**
     * Null until init runs; todayFile then falls back to App.mContext.
     */
    private static File logDir;

    public static void init(Context context) {
        logDir = new File(context.getApplicationContext().getFilesDir(), "log");
        if (!logDir.exists()) logDir.mkdirs();
    }

    private static File todayFile() {
        if (logDir == null) {
            if (App.mContext == null) return null;
            init(App.mContext);
        }
        // The date is taken when the line is written on the disk thread, so a line queued just
        // before midnight can land in the next day's file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return new File(logDir, "log_" + day + ".txt");
    }

    public static void writeLog(Context context, String msg) {
        if (logDir == null && context != null) init(context);
        writeLogx(msg);
    }

    /**
     * Logs an object (e.g. a received IQ bean) by its toString().
     */
    public static void writeLog(Context context, Object obj) {
        writeLog(context, obj == null ? null : obj.toString());
    }

    public static void log(Context context, String msg) {
        writeLog(context, msg);
    }

    public static void writeLogx(String msg) {
        if (msg == null) return;
        // The time stamp is taken on the caller's thread, so it reflects the call even when the
        // write is delayed.
        final String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + msg + "\n";
        AppExecutors.diskIO().execute(() -> {
            File file = todayFile();
            if (file == null) return;
            // Opened in append mode and closed again after each line.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line);
            } catch (IOException e) {
                Log.w(TAG, "write failed: " + e.getMessage());
            }
        });
    }

    /**
     * Uploads today's log of the logged-in user.
     */
    public static void uploadLog(Context context) {
        if (logDir == null && context != null) init(context);
        AppExecutors.diskIO().execute(() -> {
            File file = todayFile();
            // Skips quietly when there is no file, it is empty or no user is logged in.
            if (file == null || !file.exists() || file.length() == 0 || TextUtils.isEmpty(Account.curUid())) return;
            Type type = new Type("LogServlet", "txt", "log");
            TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(
                    Account.curUid() + "_" + file.getName(), file.getAbsolutePath(), new IUploadCallback() {
                        @Override
                        public void onComplete(String key) {
                            Log.i(TAG, "log uploaded: " + key);
                        }

                        @Override
                        public void onUploadFail(int code) {
                            Log.w(TAG, "log upload failed: " + code);
                        }
                    });
        });
    }
}
