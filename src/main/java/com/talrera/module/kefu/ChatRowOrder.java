/*
 * Shows a helpdesk text message as a chat row. A received message shows its plain body text, and a
 * sent message shows an order card built from the message's order info. The message direction
 * drives each step: onInflatView picks the layout, onFindViewById binds only the views that layout
 * has, and onSetUpView fills them, so all three must follow the same branch. For a sent card, a
 * status callback refreshes the list adapter on the UI thread once the send succeeds.
 */
package com.talrera.module.kefu;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.util.Log;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

public class ChatRowOrder extends ChatRow {

    /**
     * Order-card views. They are bound only for sent messages and stay null for received ones.
     */
    TextView orderTitleText;
    TextView titleText;
    TextView descText;
    /**
     * Bound only for received messages; it stays null for sent ones.
     */
    TextView messageText;
    ImageView orderImage;

    public ChatRowOrder(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent messages use different layouts, so onFindViewById must look up ids
        // from the same direction check, or findViewById returns null.
        inflater.inflate(message.direct() == Message.Direct.RECEIVE ?
                R.layout.hy : R.layout.fo, this);
    }

    @Override
    protected void onFindViewById() {
        if (message.direct() == Message.Direct.SEND) {
            orderImage = (ImageView) findViewById(R.id.qq);
            titleText = (TextView) findViewById(R.id.adk);
            orderTitleText = (TextView) findViewById(R.id.ag6);
            descText = (TextView) findViewById(R.id.ahn);
        } else {
            messageText = findViewById(R.id.abw);
        }
    }

    @Override
    protected void onSetUpView() {
        // The cast assumes a text body, which holds because the provider in CustomChatFragment
        // builds this row only for TXT messages.
        EMTextMessageBody body = (EMTextMessageBody) message.body();
        if (message.direct() == Message.Direct.RECEIVE) {
            messageText.setText(body.getMessage());
            // The listener consumes the long press by returning true and does nothing else, so no
            // default long-press handling follows on the text.
            messageText.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        } else {
            OrderInfo orderInfo = MessageHelper.getOrderInfo(message);
            // Without order info the card views are left unfilled and no status callback is set.
            if (orderInfo == null) return;
            titleText.setText(orderInfo.getTitle());
            orderTitleText.setText(orderInfo.getOrderTitle());
            descText.setText(orderInfo.getDesc());
            ImageUtil.loadImg(orderImage, orderInfo.getImageUrl());
            // The refresh is posted with runOnUiThread so adapter changes happen on the main
            // thread. A MessageAdapter gets its own refresh, and any other adapter gets a plain
            // notifyDataSetChanged.
            message.setMessageStatusCallback(new Callback() {
                @Override
                public void onSuccess() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter instanceof MessageAdapter) {
                                ((MessageAdapter) adapter).refresh();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    // A failed send is only logged, and the row is not refreshed.
                    Log.e(TAG, "error:" + error);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });

        }
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {

    }
}
