/*
 * Runs as a started service that uploads each recording handed to it by intent and counts uploads
 * in flight. On Android 8+ every start command first puts it in the foreground with a
 * low-importance notification. Each upload callback lowers the counter, and only success deletes
 * the file; when the counter reaches zero, or a command carries no file, the service leaves the
 * foreground and stops.
 */
package com.talrera.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;

import java.io.File;

/**
 * Uploads a finished screen recording (intent data = file, extra "key" = stored name) and deletes
 * the local file afterwards; stops itself when nothing is left to upload.
 */
public class UploadService extends Service {

    private static final String CHANNEL = "upload";
    /**
     * Uploads begun and not yet reported back; stopIfIdle stops the service only at zero or below.
     */
    private int running;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground is called on every command, since a service started as foreground on
        // Android 8+ must call it soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(CHANNEL) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
            }
            Notification n = new Notification.Builder(this, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_upload).build();
            // Notification id 1 is reused, so repeated starts update one notification.
            startForeground(1, n);
        }
        Uri data = intent == null ? null : intent.getData();
        // A command without a file still stops the service if no upload is running.
        if (data == null || data.getPath() == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        final File file = new File(data.getPath());
        String key = intent.getStringExtra("key");
        running++;
        TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, new Type("VideoServlet", "mp4", "video"))
                .upload(key, file.getAbsolutePath(), new IUploadCallback() {
                    @Override
                    public void onComplete(String k) {
                        // The local file is removed only after a successful upload; a failed one
                        // stays on disk.
                        file.delete();
                        running--;
                        stopIfIdle();
                    }

                    @Override
                    public void onUploadFail(int code) {
                        running--;
                        stopIfIdle();
                    }
                });
        // START_NOT_STICKY: if the process is killed, pending uploads are not redelivered.
        return START_NOT_STICKY;
    }

    private void stopIfIdle() {
        if (running <= 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE);
            } else {
                stopForeground(true);
            }
            // stopSelf without a start id ignores later start commands, so the counter alone keeps
            // the service alive while uploads run.
            stopSelf();
        }
    }
}
