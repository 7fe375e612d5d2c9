/*
 * Handles Meizu push callbacks. A notification tap parses the message's custom JSON for a link.
 * When a user is logged in, the link is handed to the running app through EventBus; otherwise the
 * welcome screen is launched with it. Both registration callbacks store the push id and vendor
 * name under the same keys the Huawei and Xiaomi receivers use, and the remaining callbacks do
 * nothing.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.LogUtil;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MzPushReceiver extends MzPushMessageReceiver {


    /**
     * 消息通知被点击后的回调
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        LogUtil.d("魅族手机消息被点击了" + mzPushMessage.getTitle() + mzPushMessage.getContent() +mzPushMessage.getSelfDefineContentString());
        try {
            if (TextUtils.isEmpty(mzPushMessage.getContent()))
                return;
            // A cheap substring check before parsing. It lets through text that merely contains
            // "url", such as {"curl":"a"}, which then parses but has no "url" key and returns
            // below.
            if (!mzPushMessage.getSelfDefineContentString().contains("url"))
                return;
            Map<String, String> params = new HashMap<>();
            // The empty map only supplies its runtime class, HashMap, to Gson, and the parsed map
            // replaces it. Malformed JSON throws JsonSyntaxException, which is caught below, so
            // the tap then does nothing.
            params = new Gson().fromJson(mzPushMessage.getSelfDefineContentString(), params.getClass());

            String url = params.get("url");
            if (TextUtils.isEmpty(url))
                return;
            // With a logged-in user (account data present and sid non-empty), the link is posted
            // as event 2029 to subscribers of the default EventBus, and no activity is started
            // from here.
            if (App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.sid)) {
                EventBus.getDefault().post(MsgEvent.obtain(2029, url));
            } else {
                // Without a login, the app is started at its welcome screen with the link as the
                // "url" extra; the new-task flag is required because this context is not an
                // activity.
                Intent intent = new Intent();
                intent.setClass(context, WelcomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }


    /**
     * Pass-through messages are ignored.
     */
    @Override
    public void onMessage(Context context, String message) {

    }
    /**
     * 反注册时（unRegisterPush(Context)）的回调，通过 UnRegisterStatus.getPushId() 获取getPushId
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }
    /**
     * 注册时（register(Context)）的回调，通过 RegisterStatus.getPushId() 获取pushid
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // A null or empty push id is skipped, keeping any previously stored token.
        if(!TextUtils.isEmpty(registerStatus.getPushId())){
            MMKV.defaultMMKV().encode("other_push_token",registerStatus.getPushId());
            MMKV.defaultMMKV().encode("other_push_type","meizu");
            Log.d("Tpush", "魅族拿到---------------" + registerStatus.getPushId());
        }
    }
    /**
     * 启用推送状态回调
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }
    /**
     * 给PUSH设置标签返回状态回调 通过 SubTagsStatus.getTags() 获取tags
     */
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }
    /**
     * 给PUSH设置别名返回状态回调 通过 SubAliasStatus.getAlias 获取alias
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }


    /**
     * 反注册时（unRegisterPush(Context)）的回调
     */
    @Deprecated
    @Override
    public void onUnRegister(Context context, boolean success) {

    }
    /**
     * 注册时（register(Context)）的回调，通过 pushId 获取pushid
     */
    @Override
    @Deprecated
    public void onRegister(Context context, String pushId) {
        // Stores the id the same way onRegisterStatus does, so it is saved whichever of the two
        // callbacks the SDK calls.
        LogUtil.d("魅族拿到---------------" + pushId);
        if(!TextUtils.isEmpty(pushId)){
            MMKV.defaultMMKV().encode("other_push_token",pushId);
            MMKV.defaultMMKV().encode("other_push_type","meizu");
        }
    }

}
