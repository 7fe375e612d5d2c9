/*
 * Binds each searched doll record into a grid cell. It sets margins by position, shows the
 * optional original description, the name, the image and the catch time, then chooses a status
 * label and an optional countdown. Items with a positive preSaleTime and a status of 0 or below
 * get the pre-sale style and text instead of the catch time. The countdown rule that follows still
 * shows the countdown whenever the status is 0 or below and leftTime is positive, pre-sale or not.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchUserDollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {
    private Context context;

    /**
     * Formats catch times as year.month.day hour:minute in the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public SearchUserDollsAdapter(Context context, int layoutResId, @Nullable List<UserDollsEntity.Dolls> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls data) {

        RelativeLayout rlLayout = helper.getView(R.id.a57);

        // Copies the existing params so width and height survive the margin change. Odd layout
        // positions get only a 7 dp top margin, while even ones also get a 7 dp right margin. For
        // example, position 0 gets top and right margins and position 1 gets only top.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlLayout.getLayoutParams());
        if (helper.getLayoutPosition() % 2 == 1) {
            lp.setMargins(0, ALDisplayMetricsManager.dip2px(context, 7), 0, 0);
        } else {
            lp.setMargins(0, ALDisplayMetricsManager.dip2px(context, 7), ALDisplayMetricsManager.dip2px(context, 7), 0);
        }
        rlLayout.setLayoutParams(lp);

        TextView originName = helper.getView(R.id.ank);
        if (!TextUtils.isEmpty(data.originalDesc)) {
            originName.setText(data.originalDesc);
            originName.setVisibility(View.VISIBLE);
        } else {
            originName.setVisibility(View.GONE);
        }
        helper.setText(R.id.agm, data.dollName);
        ImageView ivHead = helper.getView(R.id.ql);
        APPUtils.setPercentSize(ivHead, 1, 46.7f);
        // A null or empty image URL falls back to the launcher icon.
        if (!TextUtils.isEmpty(data.dollImage)) {
            ImageUtil.loadImg(ivHead, data.dollImage);
        } else {
            ImageUtil.loadImg(ivHead, R.drawable.app_launcher);
        }
        // catchTime is in seconds. Multiplying by 1000L does the math in long, so 1700000000
        // becomes 1700000000000 ms without int overflow.
        helper.setText(R.id.ag8, dateFormat.format(new Date(data.catchTime * 1000L)));
        TextView tvStatus = helper.getView(R.id.am8);
        // Rows are recycled, so each bind first resets the defaults: standard background, pre-sale
        // text hidden, catch time and countdown shown.
        tvStatus.setBackgroundResource(R.drawable.sz);
        helper.setVisible(R.id.akp, false);
        helper.setVisible(R.id.ag8, true);
        helper.setVisible(R.id.ah7, true);
        // Pre-sale branch: pre-sale label, color and background, with the pre-sale time text shown
        // in place of the catch time and the countdown.
        if (data.preSaleTime>0 && data.status<=0) {
            tvStatus.setText(App.mContext.getString(R.string.ny));
            tvStatus.setTextColor(App.mContext.getResources().getColor(R.color.sj));
            tvStatus.setBackgroundResource(R.drawable.sy);
            helper.setVisible(R.id.akp,true);
            helper.setVisible(R.id.ag8, false);
            helper.setVisible(R.id.ah7, false);
            tvStatus.setTextColor(App.mContext.getResources().getColor(R.color.sj));
            helper.setText(R.id.akp
                    , App.mContext.getString(R.string.o0, TransitionTime.formartPreSaleTime(data.preSaleTime, true)));
        } else {
            // Text, color and background all come from UserDollsEntity, keyed by the same status
            // value.
            tvStatus.setText(UserDollsEntity.getStatusString(data.status));
            tvStatus.setTextColor(UserDollsEntity.getStatusTextColor(App.mContext, data.status));
            tvStatus.setBackgroundResource(UserDollsEntity.getStatusDrawable(data.status));
        }
        // The countdown is shown only while the status is 0 or below and leftTime is positive; in
        // every other case it is hidden.
        if (data.status <= 0 && data.leftTime > 0) {
            helper.setVisible(R.id.ah7, true);
            helper.setText(R.id.ah7, FormatUtils.countdownDay(data.leftTime));
        } else {
            helper.setVisible(R.id.ah7, false);
        }
    }
}
