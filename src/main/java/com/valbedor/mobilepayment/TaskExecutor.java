package com.valbedor.mobilepayment;

import android.os.Handler;
import android.os.Looper;

import com.valbedor.mobilepayment.global.AsyGlobalInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the plugin's network tasks one after another on a background thread and hands their
 * results back to the main thread. One instance lives in AsyGlobalInfo.taskExecutor until
 * AsyGlobalInfo.init() drops it.
 */
public class TaskExecutor {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TaskExecutor getInstance() {
        if (AsyGlobalInfo.taskExecutor == null) {
            AsyGlobalInfo.taskExecutor = new TaskExecutor();
        }
        return AsyGlobalInfo.taskExecutor;
    }

    public void execute(Runnable background) {
        worker.execute(background);
    }

    public void runOnUi(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
