/*
 * Binds each PurchaseEntity into one row of a purchase list. The row shows the coin amount, an
 * optional description, the price with trailing zeros trimmed, an optional icon, and a picture
 * that falls back to a bundled drawable.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.text.DecimalFormat;
import java.util.List;

public class BuyCoinAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("###");

    public BuyCoinAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        // The amount is turned into a string and filled into the R.string.by format, so the
        // wording around the number comes from resources.
        helper.setText(R.id.aiu, mContext.getString(R.string.by, String.valueOf(item.getAmount())));
        if (!TextUtils.isEmpty(item.getDesc())) {
            // With BaseQuickAdapter, setGone(id, true) makes the view VISIBLE. The empty branch
            // uses setVisible(false), which makes it INVISIBLE, so the row keeps its height.
            helper.setGone(R.id.alo, true);
            helper.setText(R.id.alo, item.getDesc());
        } else {
            helper.setVisible(R.id.alo, false);
        }

        ((TextView) helper.getView(R.id.af0)).setText(APPUtils.subZeroAndDot(String.valueOf(item.getRmb())));
        // Both branches set visibility, because rows are recycled. A row without an icon must not
        // keep the icon shown for an earlier item.
        if(!TextUtils.isEmpty(item.getIcon())){
            ImageUtil.loadImg((ImageView) helper.getView(R.id.u2), item.getIcon());
            helper.setVisible(R.id.u2,true);
        }else{
            helper.setVisible(R.id.u2,false);
        }
        if(!TextUtils.isEmpty(item.getPicture())){
            ImageUtil.loadImg((ImageView) helper.getView(R.id.rf),item.getPicture());
        }else {
            // A picture is always set, because a recycled row would otherwise still show the
            // previous item's image.
            helper.setImageDrawable(R.id.rf,ContextCompat.getDrawable(App.mContext,R.drawable.oz));
        }
    }
}
