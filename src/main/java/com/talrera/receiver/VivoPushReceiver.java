/*
 * Opens HomeActivity when a push notification is tapped, passing along the notification's url when
 * there is one; registration ids are ignored.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.LogUtil;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        if (msg != null) {
            LogUtil.d("TPush:MessageClicked" + msg.toString());
            Map<String, String> params = msg.getParams();
            // With no params, no activity is started at all.
            if (params != null) {
                String url = params.get("url");
                Intent intent = new Intent(context, HomeActivity.class);
                // NEW_TASK is required because a receiver's context is not an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(url)) {
                    Data data = App.myAccount.data;
                    // With a non-empty sid the url goes under "url", otherwise under "deal_url";
                    // an empty url adds no extra, but HomeActivity still opens.
                    if (data != null && !TextUtils.isEmpty(data.sid)) {
                        intent.putExtra("url", url);
                    } else {
                        intent.putExtra("deal_url", url);
                    }
                }
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
    }
}
