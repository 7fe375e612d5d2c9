// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Working replacement: the rows of a conversation. Messages the row provider claims get its custom rows; the rest
// are text bubbles (sent ones on the right with the own bubble, received ones on the left with the other bubble).
package com.hyphenate.helpdesk.easeui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private final Context context;
    private final String conversationId;
    private List<Message> messages = new ArrayList<>();
    private CustomChatRowProvider provider;
    private Drawable myBubbleBg;
    private Drawable otherBubbleBg;

    public MessageAdapter(Context context, String conversationId) {
        this.context = context;
        this.conversationId = conversationId;
        reload();
    }

    public void setCustomChatRowProvider(CustomChatRowProvider provider) {
        this.provider = provider;
        notifyDataSetChanged();
    }

    public void setBubbleBackgrounds(Drawable mine, Drawable other) {
        this.myBubbleBg = mine;
        this.otherBubbleBg = other;
        notifyDataSetChanged();
    }

    private void reload() {
        Conversation c = ChatClient.getInstance().chatManager().getConversation(conversationId);
        messages = c == null ? new ArrayList<Message>() : c.getAllMessages();
    }

    /** Reloads the conversation and redraws the rows. */
    public void refresh() {
        reload();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = messages.get(position);
        if (provider != null && provider.getCustomChatRowType(message) >= 0) {
            View row = provider.getCustomChatRow(message, position, this);
            if (row != null) return row;
        }
        boolean mine = message.direct() == Message.Direct.SEND;
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad / 2, pad, pad / 2);
        TextView text = new TextView(context);
        text.setPadding(pad, pad, pad, pad);
        text.setText(message.body() == null ? "" : message.body().getMessage());
        Drawable bg = mine ? myBubbleBg : otherBubbleBg;
        if (bg != null && bg.getConstantState() != null) {
            text.setBackground(bg.getConstantState().newDrawable().mutate());
        }
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mine ? Gravity.END : Gravity.START));
        return frame;
    }
}
