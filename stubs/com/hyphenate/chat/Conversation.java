// Stand-in for the Easemob help-desk SDK (com.hyphenate.chat.Conversation), which no registry serves. Working
// replacement: the messages exchanged with one service number, in time order.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final String conversationId;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized Message getMessage(String msgId) {
        for (Message m : messages) {
            if (m.getMsgId() != null && m.getMsgId().equals(msgId)) return m;
        }
        return null;
    }

    /** Adds the message, or replaces the stored one with the same id. */
    synchronized void put(Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId() != null && messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return;
            }
        }
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).messageTime() > message.messageTime()) i--;
        messages.add(i, message);
    }
}
