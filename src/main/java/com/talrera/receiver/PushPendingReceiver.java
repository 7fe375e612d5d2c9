/*
 * Forwards a received broadcast's url extra to the event bus; broadcasts without a url are
 * ignored.
 */
package com.talrera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.module.app.MsgEvent;
import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

public class PushPendingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Logger.d("--push---bbb-");
            // Posted sticky so a subscriber registering after this broadcast still receives the
            // url.
            EventBus.getDefault().postSticky(MsgEvent.obtain(2029, url));
        }
    }
}
