/*
 * Binds each favorite row into a grid cell: it loads the icon, fills the name and prices, shows
 * the selection view only while the row's isEdit flag is set, and writes a coloured state label
 * from isFree and amount. The activity drives it by flipping isEdit and isSelected on the rows and
 * then rebinding.
 */
package com.talrera.module.dolls.dollfavorites;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<DollsCollectionEntity.Collection, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<DollsCollectionEntity.Collection> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsCollectionEntity.Collection item) {
        String name = item.name;
        String img = item.icon;
        boolean isEdit = item.isEdit;
        boolean isSelected = item.isSelected;
        String price = item.price;
        String vipPlayAmount = item.vipPlayAmount;
        if (!TextUtils.isEmpty(img)) {
            ImageView imageView = helper.getView(R.id.o0);
            ImageUtil.loadImg(imageView, img);
        } else {
            // Clears the image when there is no icon, so a recycled cell does not keep the
            // previous row's picture.
            helper.setImageDrawable(R.id.o0, null);
        }
        if (!TextUtils.isEmpty(name)) {
            helper.setText(R.id.ajm, name);
        }
        // In this adapter library setGone(id, true) means visible, so the a53 block shows only
        // when price is non-empty.
        if (!TextUtils.isEmpty(price)) {
            helper.setGone(R.id.a53, true);
            helper.setText(R.id.akq, price);
        } else {
            helper.setGone(R.id.a53, false);
        }
        // The a5l block appears only for a distinct VIP amount; for example price "10" with
        // vipPlayAmount "8" shows it, while "10" and "10", or an empty VIP amount, hide it.
        if (TextUtils.isEmpty(vipPlayAmount) || TextUtils.equals(price, vipPlayAmount)) {
            helper.setGone(R.id.a5l, false);
        } else {
            helper.setGone(R.id.a5l, true);
            helper.setText(R.id.anv, vipPlayAmount);
        }
        // setVisible switches between VISIBLE and INVISIBLE, so the view keeps its space; it shows
        // only when dollStatus is false.
        helper.setVisible(R.id.tu, !item.dollStatus);
        helper.setGone(R.id.px, isEdit);
        ImageView ivSelect = helper.getView(R.id.px);
        ivSelect.setSelected(isSelected);
        TextView tvState = helper.getView(R.id.amo);
        String isFree = item.isFree;
        String number = item.amount;
        int state = 0;

        String tag = "";
        int color = 0;
        // An empty isFree counts as state 0; a value outside 0 to 2 leaves the tag empty and the
        // colour 0, which has zero alpha; a non-numeric value makes parseInt throw
        // NumberFormatException.
        state = TextUtils.isEmpty(isFree) ? 0 : Integer.parseInt(isFree);
        if (state == 0) {
            tag = mContext.getString(R.string.eu);
            color = 0xFF3A98E6;
        } else if (state == 1) {
            tag = mContext.getString(R.string.ev);
            color = 0xFFFC5B5C;
        } else if (state == 2) {
            tag = mContext.getString(R.string.ew);
            color = 0xFF909090;
        }

        // The label shows only for a positive numeric amount, e.g. "3" shows it and "0" or empty
        // hides it; its colour and text are still set either way.
        if (!TextUtils.isEmpty(item.amount) && Integer.parseInt(item.amount) > 0) {
            tvState.setVisibility(View.VISIBLE);
        } else {
            tvState.setVisibility(View.GONE);
        }
        tvState.setTextColor(color);
        // Formats the string resource with the state tag and the raw amount string as its two
        // arguments.
        String msg = mContext.getString(R.string.v0, tag, number);
        tvState.setText(msg);
    }
}
