/*
 * Shows chat messages in a live room as rows where the sender's shortened nickname and colon are
 * tinted ahead of the body, and lets the user ban a sender from a popup. convert fills each row
 * and wires its click to onMessageClick, which only opens the popup while MyContext.gameState
 * reports playing and the message's exceptUser differs from the current user. showBanPopup marks
 * the message activated and refreshes its row; dismissing the popup clears the flag and refreshes
 * it again. The popup's ban button calls banSender, which sends the request and dismisses the
 * popup when the response arrives.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.im.Message;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.util.NickUtils;
import com.talrera.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class WawaMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Used for the loading dialog, analytics events, toasts and the API handle.
     */
    private BaseActivity activity;
    private int popupWidth, popupHeight;

    public WawaMessageAdapter(BaseActivity activity, @Nullable List<Message> data) {
        super(R.layout.h8, data);
        this.activity = activity;
    }

    /**
     * Shows the loading dialog, then sends the ban request; the callback hides the dialog and
     * dismisses the popup whatever the result, and shows the server's message only when code is
     * positive.
     */
    private void banSender(PopupWindow popupWindow, Message itemData) {

        activity.showLoadingProgress();
        MobclickAgent.onEvent(activity,"live_forbidden");

        // The user id is the part of from before the first '@', e.g. "123@host" gives "123"; from
        // must contain '@', otherwise substring is given -1 and throws.
        String user = itemData.from;
        String userId = user.substring(0, user.indexOf('@'));

        activity.getApi().banUser(App.myAccount.data.sessionId, itemData.roomid, userId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                activity.dismissProgress();
                if (code > 0)
                    ToastUtil.showToast(activity, jsonObjectBaseEntity.msg);

                popupWindow.dismiss();
            }
        }.acceptNullData(true));
    }

    /**
     * Clicks on messages whose exceptUser is the current user are ignored; outside a game a click
     * only records an analytics event.
     */
    private void onMessageClick(Message item, BaseViewHolder helper, View view) {
        if (App.myAccount.data.userId.equals(item.exceptUser)) {
            return;
        }
        if (MyContext.gameState.isPlaying()){
            item.activated = true;
            notifyItemChanged(getData().indexOf(item));
            showBanPopup(helper, item);
        }else {
            MobclickAgent.onEvent(activity,"live_Tadoll");
        }

    }

    private void onBanClick(PopupWindow popupWindow, Message itemData, View view) {
        banSender(popupWindow, itemData);
    }

    private void showBanPopup(BaseViewHolder helper, Message item) {
        // Measuring with AT_MOST 10000 in both directions yields the layout's wrap-content size,
        // which is then used as the popup size.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.my, (ViewGroup) helper.itemView, false);
        int spec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        contentView.measure(spec, spec);
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
        PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);

        contentView.findViewById(R.id.cy).setOnClickListener(v -> onBanClick(popupWindow, item, v));
        // Clears the highlight set in onMessageClick so the row's activated state lasts exactly as
        // long as the popup is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                item.activated = false;
                notifyItemChanged(getData().indexOf(item));
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it and so fire the listener above.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);

        // showAsDropDown anchors below the row, so shifting up by the row height plus the popup
        // height puts the popup's bottom on the row's top, e.g. row 40px and popup 60px give -100;
        // x is shifted by 11dp.
        popupWindow.showAsDropDown(helper.itemView, UIUtil.dip2px(mContext, 11), -helper.itemView.getHeight() - popupHeight);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        String nick = NickUtils.hideUserNick(item.from, item.nick);
        // Nicknames longer than five characters are cut, e.g. "abcdefg" becomes "abcde...", which
        // gives a highlighted prefix of eight characters.
        try {
            if (nick.length() > 5) {
                nick = nick.substring(0, 5) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String msg =nick +
                ":" + item.body;
        helper.setText(R.id.ajm, msg);

        // The span ends at nickLen + 1 so it covers the colon, e.g. "abcde...:hi" tints
        // "abcde...:"; with an empty nick only the colon is tinted.
        int nickLen = !TextUtils.isEmpty(nick) ? nick.length(): 0;

        String highlightText = null;
        String normalText = null;
        // colorAlpha picks the same yellow and white with a 0x99 alpha prefix, about 60% opacity.
        if (item.colorAlpha) {
            highlightText = "#99FFEE68";
            normalText = "#99FFFFFF";
        } else {
            highlightText = "#FFEE68";
            normalText = "#FFFFFF";
        }

        helper.setTextColor(R.id.ajm, Color.parseColor(normalText));
        helper.getView(R.id.ajm).setActivated(item.activated);
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightText)), 0, nickLen + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.ajm, spannableString);

        // The listener is set on every bind so it captures the item now shown in this recycled
        // row.
        helper.getView(R.id.m_).setOnClickListener(v -> onMessageClick(item, helper, v));

        TextView textView = helper.getView(R.id.ajm);
        // The line count is known only after layout, so it is read in a posted runnable; one line
        // and several lines get different backgrounds.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = textView.getLineCount();
                if (lineCount <= 1) {
                    textView.setBackgroundResource(R.drawable.c9);
                } else {
                    textView.setBackgroundResource(R.drawable.c_);
                }
            }
        });


    }
}
