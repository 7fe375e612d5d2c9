// Stand-in for the Easemob help-desk SDK (com.hyphenate.chat.Message), which no registry serves. Working
// replacement: a chat message (type, direction, sender, receiver, time, status, text body) with its extension
// attributes, where added contents (an order card, the visitor info) are kept in the SDK's JSON layout
// ("msgtype" -> "order", "weichat" -> "visitor").
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Message {

    public enum Type { TXT, IMAGE, VOICE, VIDEO, FILE, LOCATION, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private final Direct direct;
    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private long messageTime = System.currentTimeMillis();
    private Status status = Status.CREATE;
    private EMTextMessageBody body;
    private final JSONObject ext = new JSONObject();
    private Callback messageStatusCallback;

    private Message(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static Message createTxtSendMessage(String content, String to) {
        Message m = new Message(Type.TXT, Direct.SEND);
        m.body = new EMTextMessageBody(content);
        m.to = to;
        m.from = ChatClient.getInstance().currentUserName();
        return m;
    }

    public static Message createReceiveMessage(Type type) {
        return new Message(type, Direct.RECEIVE);
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public EMTextMessageBody body() {
        return body;
    }

    public void setBody(EMTextMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String from() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String to() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long messageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessageStatusCallback(Callback callback) {
        this.messageStatusCallback = callback;
    }

    Callback messageStatusCallback() {
        return messageStatusCallback;
    }

    public void setAttribute(String key, JSONObject value) {
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setAttribute(String key, String value) {
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The JSON attribute under key, or null. */
    public JSONObject getJSONObjectAttribute(String key) {
        return ext.optJSONObject(key);
    }

    /** Adds an order card: attribute "msgtype" gets {"order": {...}}. */
    public void addContent(OrderInfo orderInfo) {
        try {
            JSONObject msgtype = ext.optJSONObject("msgtype");
            if (msgtype == null) msgtype = new JSONObject();
            msgtype.put("order", orderInfo.toJson());
            ext.put("msgtype", msgtype);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds the visitor info: attribute "weichat" gets {"visitor": {...}}. */
    public void addContent(VisitorInfo visitorInfo) {
        try {
            JSONObject weichat = ext.optJSONObject("weichat");
            if (weichat == null) weichat = new JSONObject();
            weichat.put("visitor", visitorInfo.toJson());
            ext.put("weichat", weichat);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
