/*
 * Adapter for the push-coin chat list: each message shows as "nickname:body" with the nickname and
 * colon highlighted, and a fixed system notice is the first item. Messages flagged colorAlpha are
 * drawn at partial opacity, and the activated flag is copied onto the text view.
 */
package com.talrera.module.pushcoin;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.talrera.bean.im.Message;
import com.talrera.fastwawa.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;

public class PcMessageAdapter extends RecyclerAdapter<Message> {

    public PcMessageAdapter(Context context) {
        super(context, R.layout.kt);

        // The id "SYSNOTICE" marks this entry, which c renders from a string resource in a fixed
        // color instead of from message fields.
        Message notice = new Message();
        notice.message_id = "SYSNOTICE";
        add(notice);
    }

    @Override
    protected void c(BaseViewHolder baseViewHolder, Message item) {
        if ("SYSNOTICE".equals(item.message_id)) {
            SpannableString coloredText = new SpannableString(g.getString(R.string.m9));
            coloredText.setSpan(new ForegroundColorSpan(0xFF57FFF7), 0, coloredText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            baseViewHolder.setText(R.id.agn, coloredText);
            return;
        }

        String nickname = item.nick;
        try {
            // Nicknames over five characters are cut to five plus "...", so "abcdefg" becomes
            // "abcde...".
            if (nickname.length() > 5) {
                String substring = nickname.substring(0, 5);
                nickname = substring + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = "" + nickname + ":" + item.body;

        baseViewHolder.setText(R.id.agn, content);
        int offset = 0;
        if (!TextUtils.isEmpty(nickname)) {
            offset = nickname.length();
        }

        String highlightColorStr = "#FFEE68";
        String textColorStr = "#FFFFFF";
        if (item.colorAlpha) {
            // Prefixing 99 turns each RGB string into an ARGB one, keeping the hue with a lower
            // alpha.
            highlightColorStr = "#99" + highlightColorStr.substring(1);
            textColorStr = "#99" + textColorStr.substring(1);
        }
        baseViewHolder.setTextColor(R.id.agn, Color.parseColor(textColorStr));
        baseViewHolder.getView(R.id.agn).setActivated(item.activated);

        SpannableString coloredText = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highlightColorStr));
        // The span covers the nickname plus the colon: for "abcde...:hi", offset 8 gives the range
        // 0 to 9.
        coloredText.setSpan(foregroundColorSpan, 0, offset + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        baseViewHolder.setText(R.id.agn, coloredText);
    }
}
