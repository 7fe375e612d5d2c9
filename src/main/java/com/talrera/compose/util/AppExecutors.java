/*
 * Forwards each executor request to com.talrera.repository.AppExecutors, so compose code runs its
 * disk, network and main-thread work on those shared executors instead of creating its own.
 */
package com.talrera.compose.util;

import java.util.concurrent.Executor;

/**
 * Executors of the compose layer; the same threads as com.talrera.repository.AppExecutors.
 */
public class AppExecutors {

    public static Executor diskIO() {
        return com.talrera.repository.AppExecutors.diskIO();
    }

    public static Executor networkIO() {
        return com.talrera.repository.AppExecutors.networkIO();
    }

    public static com.talrera.repository.AppExecutors.MainThreadExecutor mainThread() {
        return com.talrera.repository.AppExecutors.mainThread();
    }
}
