/*
 * Turns a received broadcast into a sign-in reminder notification whose tap sends a broadcast to
 * NotificationReceiver. On Android O and newer, it first registers a high-importance channel and
 * builds with the platform builder tied to that channel. Older versions use NotificationCompat
 * with auto-cancel. Both paths post with id 1, so each new alarm replaces the previous reminder.
 */
package com.talrera.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talrera.fastwawa.R;
import com.talrera.util.LogUtil;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtil.d("收到通知啦#*&%*#@……&#");
        shownotification(context, intent);
    }

    public void shownotification(Context context, Intent intent) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent clickIntent = new Intent(context, NotificationReceiver.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder
        // instead of creating a new one each time.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "my_channel_01";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, "签到提醒通知", NotificationManager.IMPORTANCE_HIGH);

            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every alarm keeps a single channel.
            manager.createNotificationChannel(notificationChannel);

            // 创建一条通知，并且指定所属的channel
            Notification.Builder builder = new Notification.Builder(context);

            builder.setSmallIcon(R.drawable.app_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("签到提醒")
                    .setTicker("签到提醒")
                    .setContentIntent(pi)
                    .setContentText("你今天的乐币还没领哟，快领了来抓娃娃吧！")
                    .setChannelId(channelId);

            notification = builder.build();

        } else {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setSmallIcon(R.drawable.app_launcher)

                    .setWhen(System.currentTimeMillis())

                    .setContentTitle("签到提醒")

                    .setTicker("签到提醒")

                    .setContentIntent(pi)

                    .setContentText("你今天的乐币还没领哟，快领了来抓娃娃吧！")

                    .setAutoCancel(true);// 点击通知栏消息后自动取消

            notification = builder.build();

        }

        manager.notify(1, notification);

    }
}
