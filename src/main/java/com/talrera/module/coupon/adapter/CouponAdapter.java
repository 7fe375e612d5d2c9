/*
 * Renders coupon rows and the empty state for one coupon page, styled by the page type set through
 * setTypeUI. Each row's texts, title size, side text and tap target come from the coupon's type
 * string. On the usable page, tapping a row opens its target and closes the hosting activity; on
 * the other pages, rows get a page-specific background and text colour and no tap action. The
 * empty view picks its message by page type and, on the usable page only, shows the activity's ad
 * image read from the CouponActivity passed to the constructor.
 */
package com.talrera.module.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;

public class CouponAdapter extends RecyclerAdapter<CouponEntity.ListBean> {
    /**
     * Holds one of CouponActivity's page codes. It is 0 until setTypeUI is called, and 0 falls
     * into the expired-page branches.
     */
    private int type;
    private CouponActivity activity;

    public CouponAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // The context must be a CouponActivity or this cast throws ClassCastException; the
        // activity is kept so its adInfo can be read.
        activity = (CouponActivity) context;
    }

    /**
     * After launching the target, finishes the context when it is a BaseActivity, so the coupon
     * screen leaves the back stack.
     */
    private void jumpAndFinish(Intent intent, View v) {
        mContext.startActivity(intent);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).finish();
        }
    }

    /**
     * Start and end are in seconds and are multiplied by 1000 for the millisecond formatter, e.g.
     * 60 becomes 60000. The 1000L literal makes the product a long.
     */
    private void setValidTime(BaseViewHolder holder, CouponEntity.ListBean listBean) {
        //有效期为永久有效或起止时间
        String timeIsValid = listBean.endless ?
                mContext.getString(R.string.ec)
                :
                mContext.getString(R.string.e_,
                        FormatUtils.transformToDateYMDHM(listBean.getStart() * 1000L),
                        FormatUtils.transformToDateYMDHM(listBean.getEnd() * 1000L));
        holder.setText(R.id.aii, timeIsValid);
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        super.convertEmpty(holder);
        holder.setImageResource(R.id.kw, R.drawable.r9);
        String label;
        if (type == CouponActivity.DOFRAGMENT) {
            label = "暂无优惠券";
        } else if (type == CouponActivity.DONOTFRAGMENT) {
            label = "暂无已使用的优惠券";
        } else {
            label = "暂无已失效的优惠券";
        }
        holder.setText(R.id.ahj, label);
        holder.setVisible(R.id.dj, false);
        // The ad appears only on the usable page, and only when an ad with a non-empty big-image
        // URL was loaded.
        boolean adShow = type == CouponActivity.DOFRAGMENT && activity.adInfo != null && !TextUtils.isEmpty(activity.adInfo.adBigImage);
        holder.setVisible(R.id.w2, adShow);
        if (adShow) {
            holder.setImageUrl(R.id.w2, activity.adInfo.adBigImage);
        }
        holder.setOnClickListener(R.id.w2, this::openAdLink);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponEntity.ListBean length) {
        if (TextUtils.equals("wawaji", "huawei")) {
            //是否华为渠道
            if (length.getUseHw() == 1) {
                holder.setVisible(R.id.aat, true);
                if (TextUtils.isEmpty(length.getIsHuaWeiText())) {
                    length.setIsHuaWeiText("iOS用户可使用");
                }
                holder.setText(R.id.aat, String.format("(%s)", length.getIsHuaWeiText()));
            } else {
                holder.setVisible(R.id.aat, false);
            }
        }else {
            holder.setVisible(R.id.aat, false);
        }
        String title;
        String description;
        boolean descriptionVisible = true;
        // Defaults shared by the coupon types; the branches below override the title size and the
        // side text and its visibility where a type needs it.
        int titleSize = mContext.getResources().getDimensionPixelSize(R.dimen.t_);
        boolean sideTextVisible = true;
        String sideText = "乐币";
        // The intent starts with no component. Each branch that calls setClass gives the row a
        // target, and the click handler ignores a row whose intent has none.
        Intent intent = new Intent();
        boolean topTextVisible;
        setValidTime(holder, length);

        if (TextUtils.equals(length.getType(), "charge")) {            //  充值类优惠券
            // Condition is in hundredths and is divided by 100 for display, so a condition of 5000
            // reads as 50.0; the award is shown as is.
            description = "单次充值满" + (length.getCondition() / 100f) + "元送" + length.getAward() + "金币";
            title = "" + length.getAward();
            intent.setClass(mContext, BuyActivity.class);
            topTextVisible = false;
        } else if (TextUtils.equals(length.getType(), "revive")) {        //复活次数类优惠券
            description = length.getDesc();
            title = "免费玩";
            sideText = length.getTotalTimes() + "次";
            // The remaining-uses line shows only while uses remain.
            topTextVisible = length.getLeftTimes() > 0;
            holder.setText(R.id.aar, String.format("（仅剩%d次）", length.getLeftTimes()));
            intent.setClass(mContext, HomeActivity.class);
        } else if (TextUtils.equals(length.getType(), "gold")) {            // 金币类优惠券
            description = length.getDesc();
            title = "" + length.getAward();
            if (!TextUtils.isEmpty(length.getDescTop())) {
                topTextVisible = true;
                holder.setText(R.id.aar, length.getDescTop());
            } else topTextVisible = false;
            intent.setClass(mContext, HomeActivity.class);
        }else if (TextUtils.equals(length.getType(), "express")) {         // 包邮一次
            description = "不可叠加使用";
            title = "包邮\n一次";
            sideText = "";
            sideTextVisible = false;
            titleSize = mContext.getResources().getDimensionPixelSize(R.dimen.sa);
            topTextVisible = false;
            intent.setClass(mContext, MyDollActivity.class);
        } else {
            description = "";
            title = "";
            sideText = "";
            topTextVisible = false;
        }

        holder.setText(butterknife.R.id.title, title);
        holder.setTextSize(butterknife.R.id.title, titleSize);
        holder.setText(R.id.aqe, sideText);
        holder.setVisible(R.id.aqe, sideTextVisible);

        holder.setVisible(R.id.aar, topTextVisible);
        holder.setText(R.id.aqk, length.getName());
        holder.setText(R.id.ajo, description);

        int color;
        // Only usable coupons are tappable; the listener captures this row's intent.
        if (type == CouponActivity.DOFRAGMENT) {
            holder.setOnItemClickListener(v -> {
                if (intent.getComponent() == null) return;
                jumpAndFinish(intent, v);
            });
            color = R.color.bh;
        } else //优惠券背景样式
        if (type == CouponActivity.DONOTFRAGMENT) {
            holder.setImageResource(R.id.cn, R.drawable.w_);
            // Cleared so that a listener set earlier on this holder does not remain.
            holder.setOnItemClickListener(null);
            color = R.color.bh;
        } else {
            holder.setImageResource(R.id.cn, R.drawable.w9);
            holder.setOnItemClickListener(null);
            color = R.color.ci;
        }
        //设置字体颜色
        if (type != CouponActivity.DOFRAGMENT) {
            holder.setTextColor(butterknife.R.id.title, ContextCompat.getColor(mContext, color));
            holder.setTextColor(R.id.aqe, ContextCompat.getColor(mContext, color));
            holder.setTextColor(R.id.aqk, ContextCompat.getColor(mContext, color));
            holder.setTextColor(R.id.ajo, ContextCompat.getColor(mContext, color));
            holder.setTextColor(R.id.aar, ContextCompat.getColor(mContext, color));
            holder.setTextColor(R.id.ar_, ContextCompat.getColor(mContext, color));

        }
        // The expiry notice shows only when willExpire is positive.
        holder.setVisible(R.id.ar_, length.willExpire > 0);
        holder.setVisible(R.id.rn, length.nextGoldTime > 0);
        holder.setVisible(R.id.ah5, length.nextGoldTime > 0);
        // nextGoldTime is in seconds, like the validity times. The text is set even when the line
        // is hidden.
        holder.setText(R.id.ah5, String.format("下次到账：%s", FormatUtils.transformToDateYMDDot(length.nextGoldTime * 1000L)));
        ImageView couponView = (ImageView) holder.getView(R.id.cn);
        TextView descView = (TextView) holder.getView(R.id.ajo);
        ConstraintLayout.LayoutParams couponParams = (ConstraintLayout.LayoutParams) couponView.getLayoutParams();
        ConstraintLayout.LayoutParams descParams = (ConstraintLayout.LayoutParams) descView.getLayoutParams();
        // Rows with a next payout time get a taller background (351:127 instead of 351:104), a
        // wider description (0.648 of the available width instead of 0.52) and a different top
        // margin, which leaves room for the payout line.
        if (length.nextGoldTime > 0) { //有下次到账时间的金币返利
            couponParams.dimensionRatio = "351:127";
            holder.setImageResource(R.id.cn, R.drawable.im); //调整背景图大小
            descParams.matchConstraintPercentWidth = 0.648f;
            descParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.yh);
        } else {
            couponParams.dimensionRatio = "351:104";
            descParams.matchConstraintPercentWidth = 0.52f;
            descParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.q5);
        }
        // The note line shows only when businessCoupon is non-empty, though its text is set either
        // way.
        holder.setVisible(R.id.api, !TextUtils.isEmpty(length.businessCoupon));
        holder.setText(R.id.api, "说明：" + length.businessCoupon);

    }

    private void openAdLink(View view) {
        APPUtils.dealUrl(mContext, activity.adInfo.link);
    }

    /**
     * Until this is called, type is 0 and rows get the expired-page styling.
     */
    public void setTypeUI(int type) {
        this.type = type;
    }
}
