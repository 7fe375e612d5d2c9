// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Supplies the chat's custom rows: how many kinds, which kind a message is (-1 = ordinary), and the row itself.
package com.hyphenate.helpdesk.easeui.provider;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

public interface CustomChatRowProvider {

    int getCustomChatRowTypeCount();

    int getCustomChatRowType(Message message);

    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
