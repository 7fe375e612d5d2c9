/*
 * Receives Huawei push service callbacks. Only token arrival does real work: it stores the token
 * and the vendor name, then subscribes the device to a topic. Message arrival is just logged, and
 * the other overrides defer to the base class.
 */
package com.talrera.receiver;

import android.text.TextUtils;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.talrera.huawei.LogUtil;
import com.tencent.mmkv.MMKV;

public class HuaweiPushService extends HmsMessageService {

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageDelivered(String msgId, Exception e) {
        super.onMessageDelivered(msgId, e);
    }

    /**
     * 监听消息到达的事件
     * @param remoteMessage 参考{@link RemoteMessage}
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        LogUtil.d("HMS:onMessageReceived "+remoteMessage);
        // A null message is only logged; nothing else is done with any message here.
        if (remoteMessage == null) {
            LogUtil.d("Received message entity is null!");
        }
    }

    /**
     * 监听消息发出的事件
     */
    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    /**
     * 当应用的token发生变化时触发此事件
     */
    @Override
    public void onNewToken(String token) {
        LogUtil.d("hms:push token："+token);
        // A null or empty token is ignored, so the stored values stay as they were.
        if (!TextUtils.isEmpty(token)) {
            // The Xiaomi and Meizu receivers write the same two keys, so the keys hold whichever
            // vendor reported a token last.
            MMKV.defaultMMKV().encode("other_push_type", "huawei");
            MMKV.defaultMMKV().encode("other_push_token", token);

            // The subscription completes asynchronously; its result is only logged, and a failure
            // leaves the stored token in place.
            HmsMessaging.getInstance(this).subscribe("user_pushAll")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            LogUtil.d("华为onNewToken "+"订阅是否成功:"+task.isSuccessful());
                        }
                    });
        }
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        super.onSendError(msgId, e);
    }

    /**
     * 异常回调
     */
    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
    }
}
