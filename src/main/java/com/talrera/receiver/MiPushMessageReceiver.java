/*
 * Handles Xiaomi push callbacks: a tap on a notification opens the home screen with the link from
 * the message extras, and a successful registration stores the token and vendor name. The other
 * callbacks only log. pushToken is written only in the registration callback.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class MiPushMessageReceiver extends PushMessageReceiver {

    private String pushToken;

    // 接收服务器推送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.d("小米推送消息");
    }

    // 接收服务器推送的通知栏消息
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.d("小米推送消息:通知栏消息到了");
    }

    // 用户点击通知栏消息时走此回调
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtil.d("小米推送消息:通知栏消息被点击啦");
        if (message == null) {
            return;
        }
        // The link comes from the extras map under the key "url"; with no extras, no such key or
        // an empty value, the tap opens nothing.
        Map<String, String> params = message.getExtra();
        if (params != null && params.containsKey("url")) {
            String url = params.get("url");
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, HomeActivity.class);
                // Starting an activity from a non-activity context such as this receiver's
                // requires the new-task flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(url)) {
                    // A user counts as logged in when the account data exists and has a non-empty
                    // sid. In that case the link goes under "url", otherwise under "deal_url", so
                    // HomeActivity can tell the two cases apart.
                    if (App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.sid)) {
                        intent.putExtra("url", url);
                    } else {
                        intent.putExtra("deal_url", url);
                    }
                }
                context.startActivity(intent);
            }
        }
    }

    // 接收客户端向服务器发送命令消息后返回的响应
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage cmdMessage) {
        LogUtil.d("小米推送消息:onCommandResult");
    }

    // 注册成功后保存推送 token
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage cmdMessage) {
        LogUtil.d("小米推送消息:onReceiveRegisterResult");
        String command = cmdMessage.getCommand();
        List<String> arguments = cmdMessage.getCommandArguments();
        // The arguments are read defensively: with a null or empty list both stay null, and with
        // one element only cmdArg1 is set.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only a result code of 0 is treated as success; any other code leaves the stored
            // values untouched.
            if (cmdMessage.getResultCode() == 0L) {
                // For the register command the first argument carries the registration id, which
                // is kept as the push token.
                pushToken = cmdArg1;
                LogUtil.d("小米推送消息:onReceiveRegisterResult   " + pushToken);
                MMKV.defaultMMKV().encode("other_push_token",pushToken);
                MMKV.defaultMMKV().encode("other_push_type","xiaomi");
            }
        }
    }
}
