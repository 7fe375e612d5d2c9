/*
 * Binds each doll of an order into a list row, choosing its picture, name and status line from the
 * doll's storage status. The adapter is a BaseQuickAdapter, so convert runs for each row it shows,
 * and every branch sets the views itself. In this library setGone shows a view when its flag is
 * true and hides it as GONE otherwise. Taps on the row's ap7 view reach the adapter's child-click
 * listener. Rows with status 0 and no doll id show a placeholder picture and the extra text
 * instead of a doll.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.OrderInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class ChangeDollsAdapter extends BaseQuickAdapter<OrderInfo.Data.Order.OrderDolls, BaseViewHolder> {

    private Context context;
    private List<OrderInfo.Data.Order.OrderDolls> dolls;

    /**
     * Placeholder pictures picked by imgShowIndex; an index must lie from 0 to 5, since the array
     * has six entries and a larger one throws.
     */
    private int[] placeholderResIds = {
        R.drawable.a1f,
        R.drawable.a1e,
        R.drawable.a1_,
        R.drawable.a1a,
        R.drawable.a1d,
        R.drawable.a1g
    };

    /**
     * The context is kept for loading the fallback drawable; the list is handed to the base
     * adapter, which holds the rows.
     */
    public ChangeDollsAdapter(Context context, int layoutResId, @Nullable List<OrderInfo.Data.Order.OrderDolls> dolls) {
        super(layoutResId, dolls);
        this.context = context;
        this.dolls = dolls;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo.Data.Order.OrderDolls item) {
        helper.addOnClickListener(R.id.ap7);
        // 快递中
        helper.setGone(R.id.aer, item.storage_status == 2);
        ImageView ivDoll = helper.getView(R.id.ue);
        // 本次换货
        helper.setGone(R.id.am6, item.isSelectedScheme);

        // Status 0 rows split on whether a doll id is set; every other status takes the else
        // branch below.
        if (item.storage_status == 0) {
            String str = item.extraComStr;
            if (TextUtils.isEmpty(item.doll_id)) {
                int imgShowIndex = item.imgShowIndex;
                // A negative index leaves the image view as it is.
                if (imgShowIndex >= 0) {
                    ivDoll.setImageResource(placeholderResIds[imgShowIndex]);
                }
                helper.setGone(R.id.amz, false);
                helper.setVisible(R.id.agm, true);
                helper.setText(R.id.agm, item.extraComStr);
            } else {
                // The extra text line appears only when it has content.
                helper.setGone(R.id.amz, !TextUtils.isEmpty(str));
                helper.setText(R.id.amz, str);
                if (!TextUtils.isEmpty(item.image1)) {
                    ImageUtil.loadImg(ivDoll, item.image1);
                } else {
                    // Without an image URL the launcher icon stands in for the doll picture.
                    helper.setImageDrawable(R.id.ue, ContextCompat.getDrawable(context, R.drawable.app_launcher));
                }
                helper.setVisible(R.id.agm, true);
                helper.setText(R.id.agm, item.dollname);
            }
        } else {
            if (!TextUtils.isEmpty(item.image1)) {
                ImageUtil.loadImg(ivDoll, item.image1);
            } else {
                helper.setImageDrawable(R.id.ue, ContextCompat.getDrawable(context, R.drawable.app_launcher));
            }
            helper.setGone(R.id.amz, true);
            helper.setText(R.id.agm, item.dollname);
            // Status 1 never has aer shown, because it is visible only for status 2, so this text
            // gets no leading comma. The check reads the visibility set at the top of convert,
            // which must run first.
            if (item.storage_status == 1) {
                helper.setText(R.id.amz, (helper.getView(R.id.aer).getVisibility() == View.VISIBLE ? "," : "") + App.mContext.getString(R.string.m4));
            } else {
                // send_time is read as seconds and scaled to milliseconds before formatting, e.g.
                // "100" becomes 100000 ms. A non-numeric or null value makes parseLong throw.
                helper.setText(R.id.amz, (helper.getView(R.id.aer).getVisibility() == View.VISIBLE ? "," : "") + App.mContext.getString(R.string.co, TransitionTime.formartTime(Long.parseLong(item.send_time) * 1000)));
            }
        }
    }
}
