/*
 * List adapter that fills one purchase row per PurchaseEntity. convert hides the description and
 * badge views when their strings are empty. It loads the picture from its string, or else chooses
 * a built-in drawable by price tier. It then writes the coin amount and price, and picks the row
 * background from the item's selected flag.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

import java.util.List;

public class BajiCoinAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {

    public BajiCoinAdapter(int layoutResId, @Nullable List<PurchaseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        if (TextUtils.isEmpty(item.getDesc())) {
            // With this adapter library's setGone, false hides the view and true shows it.
            helper.setGone(R.id.akr, false);
        } else {
            helper.setGone(R.id.akr, true);
            helper.setText(R.id.akr, item.getDesc());
        }
        if (TextUtils.isEmpty(item.getPicture())) {
            // Tiers use inclusive upper bounds: rmb "10" gives a12, "10.5" gives a14 and "3000.01"
            // gives a17. Each check parses getRmb again, so a non-numeric price throws
            // NumberFormatException.
            if (Float.parseFloat(item.getRmb()) <= 10) {
                helper.setImageResource(R.id.rf, R.drawable.a12);
            } else if (Float.parseFloat(item.getRmb()) <= 50) {
                helper.setImageResource(R.id.rf, R.drawable.a14);
            } else if (Float.parseFloat(item.getRmb()) <= 300) {
                helper.setImageResource(R.id.rf, R.drawable.a13);
            } else if (Float.parseFloat(item.getRmb()) <= 800) {
                helper.setImageResource(R.id.rf, R.drawable.a15);
            } else if (Float.parseFloat(item.getRmb()) <= 3000) {
                helper.setImageResource(R.id.rf, R.drawable.a16);
            } else {
                helper.setImageResource(R.id.rf, R.drawable.a17);
            }
        } else {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.rf), item.getPicture());
        }

        if (TextUtils.isEmpty(item.getIcon())) {
            helper.setGone(R.id.u2, false);
        } else {
            helper.setGone(R.id.u2, true);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.u2), item.getIcon());
        }

        helper.setText(R.id.aew, item.getAmount() + "乐币");

        ComposeTextView ctv = helper.getView(R.id.alp);

        // The price is concatenated into a string and cleaned by subZeroAndDot before going into
        // the right part of the ComposeTextView.
        ctv.setRightText(APPUtils.subZeroAndDot(item.getRmb() + ""));

        // Selected items get the r8 background and all others r7.
        helper.setBackgroundRes(R.id.ck, item.isSelected()? R.drawable.r8: R.drawable.r7);
    }

}
