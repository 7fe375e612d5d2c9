// Stand-in for LitePal (org.litepal), which no registry serves.
// Working replacement: an async query; listen() names who gets its rows on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

import org.litepal.crud.LitePalEngine;
import org.litepal.crud.callback.FindMultiCallback;

public class FindMultiExecutor<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(final FindMultiCallback<T> callback) {
        // Async calls here run one at a time on the engine's single background thread, where
        // LitePal starts a new thread for each one.
        LitePalEngine.execute(new Runnable() {
            @Override
            public void run() {
                final List<T> result;
                try {
                    result = query.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(result);
                        }
                    });
                }
            }
        });
    }
}
