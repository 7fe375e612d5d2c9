package com.talrera.repository;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors: one disk thread (database, files), a network pool and the main thread.
 */
public class AppExecutors {

    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "disk-io");
        t.setDaemon(true);
        return t;
    });

    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "network-io");
        t.setDaemon(true);
        return t;
    });

    private static MainThreadExecutor mainThread;

    public static Executor diskIO() {
        return DISK_IO;
    }

    public static Executor networkIO() {
        return NETWORK_IO;
    }

    public static synchronized MainThreadExecutor mainThread() {
        if (mainThread == null) {
            mainThread = new MainThreadExecutor();
        }
        return mainThread;
    }

    /**
     * Runs tasks on the main looper; usable as Executor (execute) and as Handler (post...).
     */
    public static class MainThreadExecutor extends Handler implements Executor {
        MainThreadExecutor() {
            super(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable command) {
            post(command);
        }

        /**
         * Runs the task on the main thread after delayMillis.
         */
        public boolean post(Runnable r, long delayMillis) {
            return postDelayed(r, delayMillis);
        }
    }
}
