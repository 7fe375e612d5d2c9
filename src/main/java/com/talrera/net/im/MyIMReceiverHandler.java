package com.talrera.net.im;

import android.text.TextUtils;

import com.talrera.bean.im.Message;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.im.IMReceiverHandler;
import com.talrera.compose.im.IMUtils;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.MsgType;
import com.talrera.repository.dao.MsgTypeDao;

import de.greenrobot.event.EventBus;

import org.litepal.LitePal;

/**
 * Handles incoming IM XML. Only "system" messages are stored, counted and acknowledged, but every
 * parsed message is posted on EventBus.
 */
public class MyIMReceiverHandler extends IMReceiverHandler {

    @Override
    public void handleMsgReceived(String xmlStr) {
        Message messageResult = IMUtils.parseXml(xmlStr, Message.class);

        // A missing timestamp becomes the current time in seconds, because the unread counter
        // later runs Long.parseLong on at.
        if (TextUtils.isEmpty(messageResult.at)) {
            messageResult.at = (System.currentTimeMillis() / 1000) + "";
        }

        if (messageResult.type.equals("system")) {
            AppExecutors.diskIO().execute(() -> {
                String msgType = messageResult.systemMessageType;
                // Anything other than Order or Activity, including a missing type, is filed as
                // Inform, so each unread row has a known type.
                if (TextUtils.equals(Message.Order, msgType)) {
                    msgType = Message.Order;
                    messageResult.systemMessageType = msgType;
                } else if (TextUtils.equals(Message.Activity, msgType)) {
                    msgType = Message.Activity;
                    messageResult.systemMessageType = msgType;
                } else {
                    // 默认消息
                    msgType = Message.Inform;
                    messageResult.systemMessageType = msgType;
                }
                // An id of 0 makes LitePal's save() insert a new row instead of updating one.
                messageResult.assignBaseObjId(0);

                // Skips messages already stored for this message_id and recipient, so a redelivery
                // is neither saved nor counted twice.
                if (LitePal.where("message_id = ? and to = ?",
                        messageResult.message_id, Account.curUid() + "@mk").find(Message.class).isEmpty()) {
                    messageResult.save();
                    MsgTypeDao unreadDao = AppDatabase.getInstance(App.mContext).unreadDao();
                    // One unread row per user and type; when it is missing, counting starts from
                    // 0.
                    MsgType unreadBean = unreadDao.get(App.myAccount.data.userId, msgType);
                    if (unreadBean == null) {
                        unreadBean = new MsgType();
                    }
                    unreadBean.setUserId(App.myAccount.data.userId);
                    unreadBean.setUnread(unreadBean.getUnread() + 1);
                    unreadBean.setType(msgType);
                    unreadBean.setTime(Long.parseLong(messageResult.at));
                    // Preview text is the subject, or the body when there is no subject.
                    if (TextUtils.isEmpty(messageResult.subject)) {
                        unreadBean.setContent(messageResult.body);
                    } else {
                        unreadBean.setContent(messageResult.subject);
                    }
                    unreadDao.insert(unreadBean);
                }

            });

            // The "result" receipt swaps from and to and reuses message_id. It is sent at once,
            // not after the disk task finishes.
            Message message = new Message();
            message.from = messageResult.to;
            message.to = messageResult.from;
            message.type = "result";
            message.message_id = messageResult.message_id;
            IMClient.getIns().sendMessage(IMUtils.toXml(message));

            if (TextUtils.equals(messageResult.newstype, "sendDoll")) {
                EventBus.getDefault().post(1014);
            } else if (TextUtils.equals(messageResult.newstype, "addAddr")) {
                EventBus.getDefault().post(1014);
            }

        }

        // For system messages this can run before the disk task has saved the message.
        EventBus.getDefault().post(messageResult);
    }

    @Override
    public void handleCustomMsgReceived(String xmlStr) {

    }
}
