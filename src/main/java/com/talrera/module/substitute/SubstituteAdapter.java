/*
 * Renders each recharge package with its amounts, price and description, and highlights the
 * selected one. For the image it uses the item's own picture if one is set, otherwise a tier icon
 * chosen by price. Clicking a row clears the selection flags in the shared list, selects that row
 * and redraws, so one item stays selected.
 */
package com.talrera.module.substitute;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * 我给你充值 Adapter
 */
public class SubstituteAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {
    private List<PurchaseEntity> entities;

    public SubstituteAdapter(int layoutResId, @Nullable List<PurchaseEntity> data) {
        super(layoutResId, data);
        // Same list instance the activity fills, so selectEntity sees every item.
        this.entities = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        // Amount and bonus amount are formatted into one string resource.
        helper.setText(R.id.abu, mContext.getString(R.string.rj, String.valueOf(item.getAmount()), String.valueOf(item.getAwardAmount())));
        helper.setText(R.id.ail, mContext.getString(R.string.lm, String.valueOf(item.getRmb())));
        helper.setText(R.id.adh, item.getDesc());

        ImageView iv_select = helper.getView(R.id.po);
        // Selected rows use color kp and other rows use e3, on both the amount and the description
        // text.
        if (item.isSelected()) {
            iv_select.setActivated(item.isSelected());
            helper.setTextColor(R.id.abu, ContextCompat.getColor(mContext, R.color.kp));
            helper.setTextColor(R.id.adh, ContextCompat.getColor(mContext, R.color.kp));
        } else {
            iv_select.setActivated(item.isSelected());
            helper.setTextColor(R.id.abu, ContextCompat.getColor(mContext, R.color.e3));
            helper.setTextColor(R.id.adh, ContextCompat.getColor(mContext, R.color.e3));
        }

        // Both image views are cleared first because holders are reused; without this a recycled
        // row could keep an old picture or tier icon.
        helper.setImageDrawable(R.id.rn, null);
        helper.setImageDrawable(R.id.ts, null);
        // With no picture, getRmb must parse as a float or convert throws NumberFormatException.
        // The tiers include their upper bound: "68" is over 50 and at most 300 so it gets a28, and
        // exactly "10" still gets a27.
        if (!TextUtils.isEmpty(item.getPicture())) {
            ImageUtil.loadImg(helper.getView(R.id.rn), item.getPicture());
        } else if (Float.parseFloat(item.getRmb()) <= 10) {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a27));

        } else if (Float.parseFloat(item.getRmb()) <= 50) {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a29));

        } else if (Float.parseFloat(item.getRmb()) <= 300) {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a28));

        } else if (Float.parseFloat(item.getRmb()) <= 800) {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a2_));

        } else if (Float.parseFloat(item.getRmb()) <= 3000) {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a2a));

        } else {
            helper.setImageDrawable(R.id.ts, ContextCompat.getDrawable(App.mContext, R.drawable.a2b));
        }

        // Set on every bind so the listener refers to the item currently shown.
        helper.itemView.setOnClickListener(v -> selectEntity(item,v));

    }

    private void selectEntity(PurchaseEntity entity, View view) {
        for (PurchaseEntity selectEntity : entities) {
            selectEntity.setSelected(false);
        }
        // Deselecting all and then selecting one keeps a single selection, even when the same row
        // is tapped again.
        entity.setSelected(true);
        notifyDataSetChanged();
    }
}
