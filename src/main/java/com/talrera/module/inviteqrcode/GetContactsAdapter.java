/*
 * Renders each contact row with a shortened name, a formatted phone number, the lebi amount and an
 * invite button. The button's text, colour and background follow item.state, and its clicks are
 * passed on through the adapter's child-click listener.
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ContactsInfoBean;
import com.talrera.fastwawa.R;
import com.talrera.util.APPUtils;
import com.talrera.util.PhoneUtil;

import java.util.List;

/**
 * 获取通讯录中的好友 适配器
 */
public class GetContactsAdapter extends BaseQuickAdapter<ContactsInfoBean, BaseViewHolder> {
    private Context context;

    public GetContactsAdapter(Context context, int layoutResId, @Nullable List<ContactsInfoBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsInfoBean item) {

        helper.setText(R.id.tv_name, APPUtils.substringText(item.name, 3));
        // The raw phone is first normalised by PhoneUtil.handlePhone, and only then formatted for
        // display.
        helper.setText(R.id.tv_phone, APPUtils.dealPhoneNumber(PhoneUtil.handlePhone(item.phone)));
        helper.setText(R.id.tvleby, item.lebi);

        // Only states 0 (invite), 1 (already invited) and 2 (registered) are styled; any other
        // value leaves the button as the recycled view last showed it.
        switch (item.state) {
            case 0:
                helper.setText(R.id.tvinvite, "邀请加入");
                helper.setTextColor(R.id.tvinvite, context.getResources().getColor(R.color.app_theme));
                helper.setBackgroundRes(R.id.tvinvite, R.drawable.h0);
                break;
            case 1:
                helper.setText(R.id.tvinvite, "已邀请");
                helper.setTextColor(R.id.tvinvite, context.getResources().getColor(R.color.d7));
                helper.setBackgroundRes(R.id.tvinvite, R.drawable.gz);
                break;
            case 2:
                helper.setText(R.id.tvinvite, "已注册");
                helper.setTextColor(R.id.tvinvite, context.getResources().getColor(R.color.d7));
                helper.setBackgroundRes(R.id.tvinvite, R.drawable.gz);
                break;
        }
        // The listener is registered for every state, including invited and registered, so the
        // click handler has to check item.state itself.
        helper.addOnClickListener(R.id.tvinvite);
    }
}
