/*
 * Binds each record to one list row: the avatar image or, when its URL is empty, the app launcher
 * drawable; the date formatted as year-month-day hour-minute-second; the nickname; and the coin
 * amount inserted into a format string.
 */
package com.talrera.module.substitute;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class SubstituteRecordAdapter extends BaseQuickAdapter<SubstituteEntity.Record, BaseViewHolder> {

    public SubstituteRecordAdapter(int layoutResId, @Nullable List<SubstituteEntity.Record> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubstituteEntity.Record item) {
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageUtil.loadImg((ImageView) holder.getView(R.id.p7), item.getAvatar());
        } else {
            ImageUtil.loadImg((ImageView) holder.getView(R.id.p7), R.drawable.app_launcher);
        }
        holder.setText(R.id.ad7, FormatUtils.transformToDateY_M_D_H_M_S(item.getDate()));
        holder.setText(R.id.agn, item.getNick());
        // The coin value is passed as the argument of string resource lm, so that resource
        // controls the wording around the number.
        holder.setText(R.id.aar, mContext.getString(R.string.lm, item.getCoin()));

    }
}
