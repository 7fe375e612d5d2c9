/*
 * Lists charge coupons, showing each one's text and a check mark, and keeps at most one coupon
 * selected. A row tap marks its coupon, unmarks all others and redraws the list. Binding then
 * records the selected coupon so getBean can report it.
 */
package com.talrera.view.dialog.handledialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.coin.buycoin.CouponBean;

import java.util.List;

public class PayDialogAdapter extends BaseQuickAdapter<CouponBean.DataBean.ChargeCouponBean, BaseViewHolder> {

    CouponBean.DataBean.ChargeCouponBean selectedBean;

    List<CouponBean.DataBean.ChargeCouponBean> coupons;

    public PayDialogAdapter(int layoutResId, @Nullable List<CouponBean.DataBean.ChargeCouponBean> data) {
        super(layoutResId, data);
        // This is the same list handed to the base adapter, so the selection flags set here are
        // what convert reads.
        coupons = data;
    }

    private void selectBean(CouponBean.DataBean.ChargeCouponBean bean, View view) {
        for (CouponBean.DataBean.ChargeCouponBean coupon : coupons) {
            coupon.isSelect = false;
        }
        bean.isSelect = true;
        // Rebinding every row is what updates the check marks and selectedBean. Changing the flags
        // alone shows nothing on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DataBean.ChargeCouponBean item) {
        // Any id other than -1 shows a formatted text using condition divided by 100; for example,
        // condition 5000 gives "50.0". Id -1 shows the coupon's own name instead.
        if (item.getId() != -1) {
            holder.setText(R.id.afu, mContext.getString(R.string.da, String.valueOf(item.getCondition() / 100f), String.valueOf(item.getAward())));
        } else {
            holder.setText(R.id.afu, item.getName());
        }
        ImageView ivCheck = holder.getView(R.id.ss);
        ivCheck.setActivated(item.isSelect);
        // selectedBean is set when a selected row is bound and cleared when that row is bound
        // unselected. getBean returns null until a selected row is bound.
        if (item.isSelect) {
            selectedBean = item;
        } else if (selectedBean == item) {
            selectedBean = null;
        }
        holder.itemView.setOnClickListener(view -> selectBean(item, view));
        // This runs after the branch above, so for id 0 this text replaces the formatted one.
        if (item.getId() == 0)
            holder.setText(R.id.afu, mContext.getString(R.string.u0));
    }

    public CouponBean.DataBean.ChargeCouponBean getBean() {
        return selectedBean;
    }
}
