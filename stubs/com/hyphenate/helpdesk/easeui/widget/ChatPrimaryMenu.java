// Stand-in for the Easemob help-desk UI kit (com.hyphenate.helpdesk.easeui, customised), which no registry serves.
// Working replacement: the input row: a "+" button that shows the extra menu, the text box and a send button
// (the send button shows only while there is text). The two drawables the app sets are the "+" and send buttons'.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ChatPrimaryMenu extends LinearLayout {

    public interface Listener {
        void onSendMessage(String content);

        void onToggleExtendMenu();
    }

    private final EditText editText;
    private final ImageButton moreButton;
    private final ImageButton sendButton;
    private Listener listener;

    public ChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        moreButton = new ImageButton(context);
        editText = new EditText(context);
        sendButton = new ImageButton(context);
        addView(moreButton, new LayoutParams(size, size));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sendButton, new LayoutParams(size, size));
        sendButton.setVisibility(GONE);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onToggleExtendMenu();
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) return;
                editText.setText("");
                if (listener != null) listener.onSendMessage(text);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setInputMenuButtonDrawable(Drawable moreDrawable, Drawable sendDrawable) {
        moreButton.setImageDrawable(moreDrawable);
        sendButton.setImageDrawable(sendDrawable);
    }
}
