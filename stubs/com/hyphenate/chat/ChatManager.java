// Stand-in for the Easemob help-desk SDK (com.hyphenate.chat.ChatManager), which no registry serves. Working
// replacement for a help-desk session without a help-desk server: conversations keep every message sent or saved
// in them; sending succeeds only while an account is logged in (else the message is kept as failed); there is no
// agent, so there is no current session id and no enterprise welcome. Listeners hear each change.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.callback.ValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    /** Error code of a send without a logged-in account. */
    public static final int USER_NOT_LOGIN = 201;
    /** Error code when there is no help-desk server to ask. */
    public static final int NO_SERVER = 303;

    public interface MessageListener {
        void onMessagesChanged(String conversationId);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ChatClient client;

    ChatManager(ChatClient client) {
        this.client = client;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with this service number (created when first asked for). */
    public synchronized Conversation getConversation(String username) {
        if (username == null) return null;
        Conversation c = conversations.get(username);
        if (c == null) {
            c = new Conversation(username);
            conversations.put(username, c);
        }
        return c;
    }

    public synchronized Message getMessage(String msgId) {
        for (Conversation c : conversations.values()) {
            Message m = c.getMessage(msgId);
            if (m != null) return m;
        }
        return null;
    }

    private static String peerOf(Message message) {
        return message.direct() == Message.Direct.RECEIVE ? message.from() : message.to();
    }

    /** Stores the message in its conversation without sending it. */
    public void saveMessage(Message message) {
        Conversation c = getConversation(peerOf(message));
        if (c == null) return;
        c.put(message);
        changed(c.conversationId());
    }

    public void sendMessage(final Message message) {
        Conversation c = getConversation(peerOf(message));
        if (c == null) return;
        final boolean loggedIn = client.isLoggedInBefore();
        if (message.from() == null) message.setFrom(client.currentUserName());
        message.setStatus(loggedIn ? Message.Status.SUCCESS : Message.Status.FAIL);
        c.put(message);
        changed(c.conversationId());
        main.post(new Runnable() {
            @Override
            public void run() {
                Callback cb = message.messageStatusCallback();
                if (cb == null) return;
                if (loggedIn) cb.onSuccess();
                else cb.onError(USER_NOT_LOGIN, "not logged in");
            }
        });
    }

    /** No agent session can exist here, so the answer is an empty id. */
    public void getCurrentSessionId(String toUser, final ValueCallBack<String> callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess("");
            }
        });
    }

    /** There is no help-desk server to give a welcome text. */
    public void getEnterpriseWelcome(final ValueCallBack<String> callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(NO_SERVER, "no help-desk server");
            }
        });
    }

    private void changed(final String conversationId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (MessageListener l : new ArrayList<>(listeners)) l.onMessagesChanged(conversationId);
            }
        });
    }
}
