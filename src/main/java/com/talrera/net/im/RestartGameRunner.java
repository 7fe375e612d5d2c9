/*
 * Repeats registered resend tasks on a Handler tick every 3000 ms until a round limit is passed,
 * then clears everything and notifies the listener. addTask sets the limit, execute starts the
 * self-reposting tick chain, removeTask drops a task once its receipt arrives, and clear resets
 * the counter, pending posts and tasks.
 */
package com.talrera.net.im;

import android.os.Handler;
import android.os.Looper;

import com.talrera.service.LogService;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class RestartGameRunner {

    private Set<Runnable> pendingTask = new HashSet<>();

    /**
     * Bound to the looper of the thread that constructs the runner, so every delayed tick runs on
     * that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    private AtomicInteger mCount = new AtomicInteger();

    private long restartCount = 0;

    private TaskListener mTaskListener;

    /**
     * Sets the limit to timeout / 3 rounds, one per 3-second tick: timeout 10 gives 3 rounds, and
     * timeout 2 gives 0, which is raised to 1. Each call overwrites the limit shared by all
     * pending tasks.
     */
    public void addTask(Runnable r, long timeout) {
        //循环次数
        restartCount = timeout / 3;
        if (restartCount <= 0) restartCount = 1;

        pendingTask.add(r);
        LogService.writeLogx("channel 重发: 添加游戏重发任务,共需要执行" + restartCount + "次");
    }

    public void clear() {
        mCount.set(0);
        mHandler.removeCallbacksAndMessages(null);
        pendingTask.clear();
        LogService.writeLogx("channel 重发: 执行完毕,清除游戏重发任务");
    }

    public void execute() {
        // restartCount is 0 only before any addTask, since addTask floors it at 1.
        if (restartCount == 0) {
            clear();
        } else {
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    int count = mCount.incrementAndGet();
                    // With a limit of 3, ticks 1–3 run the tasks and tick 4 clears and notifies,
                    // so the chain ends about 12 s after execute.
                    if (count > restartCount) {
                        clear();
                        if (mTaskListener != null) mTaskListener.taskFinished();
                    } else {
                        for (Runnable task : pendingTask) {
                            task.run();
                            LogService.writeLogx("channel 重发: 执行游戏重发第" + count + "次");
                        }
                        // Schedules the next tick; ticks keep coming even if removeTask has
                        // emptied the set.
                        execute();
                    }
                }
            };
            mHandler.postDelayed(r, 3000);
        }
    }

    /**
     * Removing a task does not stop the tick chain; it runs on until the round limit is passed.
     */
    public void removeTask(Runnable r) {
        if (!pendingTask.isEmpty()) {
            pendingTask.remove(r);
            LogService.writeLogx("channel 重发: 开始游戏有回执,清除游戏重发任务");
        }
    }

    public void setTaskListener(TaskListener taskListener) {
        mTaskListener = taskListener;
    }

    public interface TaskListener {
        void taskFinished();
    }
}
