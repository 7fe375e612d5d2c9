// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Working replacement: the scrolling list of a conversation's rows, with the bubble and robot-menu styles the app
// sets.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;

public class MessageList extends FrameLayout {

    private final ListView listView;
    private MessageAdapter adapter;
    private Drawable myBubbleBg;
    private Drawable otherBubbleBg;
    private int listButtonColor;
    private Drawable listButtonBg;
    private ColorStateList listMenuTextColor;

    public MessageList(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String conversationId, CustomChatRowProvider provider) {
        adapter = new MessageAdapter(getContext(), conversationId);
        adapter.setCustomChatRowProvider(provider);
        adapter.setBubbleBackgrounds(myBubbleBg, otherBubbleBg);
        listView.setAdapter(adapter);
    }

    public void refresh() {
        if (adapter != null) adapter.refresh();
    }

    public void refreshSelectLast() {
        refresh();
        if (adapter != null && adapter.getCount() > 0) listView.setSelection(adapter.getCount() - 1);
    }

    public void setMyBubbleBg(Drawable drawable) {
        myBubbleBg = drawable;
        if (adapter != null) adapter.setBubbleBackgrounds(myBubbleBg, otherBubbleBg);
    }

    public void setOtherBuddleBg(Drawable drawable) {
        otherBubbleBg = drawable;
        if (adapter != null) adapter.setBubbleBackgrounds(myBubbleBg, otherBubbleBg);
    }

    public void setListButtonStyle(int color, Drawable background) {
        listButtonColor = color;
        listButtonBg = background;
    }

    public void setListMenuTextColor(ColorStateList colors) {
        listMenuTextColor = colors;
    }
}
