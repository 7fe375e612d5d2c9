package com.talrera.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WelcomeActivity;

/**
 * Target of the sign-in reminder posted by AlarmReceiver. A tap removes the reminder (id 1; the
 * Android 8+ branch does not auto-cancel) and opens the app: the home screen, whose pop-up queue
 * offers the daily sign-in, when a session exists, else the splash screen that leads to login.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(1);
        }

        boolean loggedIn = App.myAccount != null && App.myAccount.data != null
                && !TextUtils.isEmpty(App.myAccount.data.sid);
        Intent open = new Intent(context, loggedIn ? HomeActivity.class : WelcomeActivity.class);
        // Started from a receiver Context, so it needs its own task.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
