/*
 * Downloads a URL to a file on the shared network executor with one static OkHttp client,
 * reporting progress, the finished file or the error through a listener, either on the worker
 * thread or posted to the main looper. init stores the Application in a static field; createHttp
 * hands out a new instance, which holds no state of its own.
 */
package com.talrera.lib.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.talrera.repository.AppExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Small HTTP helper of the media library (file downloads).
 */
public class TalreraHttp {

    /**
     * Set by the Application at start.
     */
    public static Application application;

    /**
     * One client for all instances, so OkHttp's connection pool and threads are shared across
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void init(Application app) {
        application = app;
    }

    public static TalreraHttp createHttp() {
        return new TalreraHttp();
    }

    /**
     * Downloads url to dir/name. overwrite: download again even when the file exists; callbackOnMain:
     * deliver the listener calls on the main thread.
     */
    public void download(String url, String dir, String name, boolean overwrite, boolean callbackOnMain,
                         CommonDownloadListener listener) {
        // Bound to the main looper, so deliver posts to the main thread whichever thread called
        // download.
        Handler main = new Handler(Looper.getMainLooper());
        AppExecutors.networkIO().execute(() -> {
            File folder = new File(dir);
            if (!folder.exists()) folder.mkdirs();
            File file = new File(folder, name);
            try {
                // A non-empty existing file counts as done; an empty one is fetched again even
                // without overwrite.
                if (!overwrite && file.exists() && file.length() > 0) {
                    deliver(main, callbackOnMain, () -> listener.onSuccess(file));
                    return;
                }
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new Exception("http " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported; e.g. total 20000 after 8192 bytes gives 819200 / 20000 = 40
                    // percent.
                    long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                final int percent = (int) (done * 100 / total);
                                deliver(main, callbackOnMain, () -> listener.onProgress(percent));
                            }
                        }
                    } catch (Exception e) {
                        // The partial file is removed before rethrowing, so a later call without
                        // overwrite does not take it as complete at the check above.
                        file.delete();
                        throw e;
                    }
                }
                deliver(main, callbackOnMain, () -> listener.onSuccess(file));
            } catch (Exception e) {
                deliver(main, callbackOnMain, () -> listener.onFail(e));
            }
        });
    }

    private static void deliver(Handler main, boolean onMain, Runnable r) {
        // With onMain false the listener runs directly on the network worker thread.
        if (onMain) main.post(r);
        else r.run();
    }
}
