/*
 * Binds one chat message per row as "nick:body" in a single text view. Nicknames longer than five
 * characters are cut to five followed by "...". A span colours the nickname and the colon yellow,
 * and the rest of the text is white. Messages flagged colorAlpha use the same colours at reduced
 * opacity.
 */
package com.talrera.module.main.catchTochatch;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.im.Message;
import com.talrera.fastwawa.R;

import java.util.List;

public class CatchMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public CatchMessageAdapter(Context context, @Nullable List<Message> data) {
        super(R.layout.h8, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // A null nick becomes empty, so the row starts with the colon. A null body is appended as
        // the text "null" by string concatenation.
        String nick = item.nick == null ? "" : item.nick;
        //处理昵称过长
        try {
            if (nick.length() > 5) {
                // For example, "Alexander" becomes "Alexa..." and the coloured part then covers 8
                // characters.
                nick = nick.substring(0, 5) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //spanString
        String content = nick + ":" + item.body;
        helper.setText(R.id.ajm, content);//评论信息
        // The span end is the nickname's length plus one, so the colour also covers the colon;
        // with an empty nick only the colon is coloured.
        int colorEnd = 0;
        if (!TextUtils.isEmpty(nick)) {
            colorEnd = nick.length();
        }
        String nickColor = "#FFD542";
        String msgColor = "#FFFFFF";
        if (item.colorAlpha) {
            // The 99 alpha prefix is 153 of 255, about 60 percent opacity.
            nickColor = "#99FFD542";
            msgColor = "#99FFFFFF";
        }
        helper.setTextColor(R.id.ajm, Color.parseColor(msgColor));

        SpannableString ss = new SpannableString(content);
        // The spanned text replaces the plain text set above; the base text colour set just before
        // still applies to the message part.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(nickColor)), 0, colorEnd + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.ajm, ss);

    }
}
