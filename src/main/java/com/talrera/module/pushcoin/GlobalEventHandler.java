/*
 * Handles a GameResultIq on the main thread: an event without a query is ignored, otherwise it
 * reads the top running task from ActivityManager and the coinGameEnd result from the query.
 */
package com.talrera.module.pushcoin;

import android.app.ActivityManager;
import android.content.Context;

import com.talrera.bean.pushcoin.GameResultIq;
import com.talrera.module.app.App;

import java.util.List;

public class GlobalEventHandler {
    public void onEventMainThread(GameResultIq resultIq) {

        if (resultIq.query == null) {
            return;
        }

        ActivityManager am = (ActivityManager) App.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> listTask = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo pre = listTask.get(0);

        final GameResultIq.GameResult result = resultIq.query.coinGameEnd;
    }
}
