// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Working replacement: the row of an agent's evaluation request; tapping it opens the app's evaluation screen
// with the message id (extra "msgId").
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class ChatRowEvaluation extends ChatRow {

    private final Class<?> evaluateActivity;
    private TextView text;

    public ChatRowEvaluation(Context context, Message message, int position, BaseAdapter adapter, Class<?> evaluateActivity) {
        super(context, message, position, adapter);
        this.evaluateActivity = evaluateActivity;
    }

    @Override
    protected void onInflatView() {
        text = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        text.setText(message.body() == null ? "" : message.body().getMessage());
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {
        if (evaluateActivity == null || activity == null) return;
        activity.startActivity(new Intent(activity, evaluateActivity).putExtra("msgId", message.getMsgId()));
    }
}
