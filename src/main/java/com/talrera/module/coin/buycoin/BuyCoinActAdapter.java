/*
 * Binds each coin-purchase package to one cell of a three-column grid. It adds side margins to the
 * middle column and shows or hides a discount badge. It splits the base and bonus coin amounts and
 * formats the price. It styles the cell as selected or unselected from the shared
 * BuyCoinActivity.mBooleanArray. That array is read only while a row is bound, so a cell's look
 * changes only when the row is bound again. Cells without a picture URL get a bundled background
 * chosen by price tier.
 */
package com.talrera.module.coin.buycoin;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import java.text.DecimalFormat;
import java.util.List;

public class BuyCoinActAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {

    /**
     * "###" prints no fraction digits, so a price of 6.0 is shown as "6".
     */
    private DecimalFormat format = new DecimalFormat("###");
    /**
     * Values of item.getDiscount() are matched against these two strings; any other value matches
     * neither case and leaves the badge in its previous state.
     */
    private static final String DISCOUNT = "1";
    private static final String UNDISCOUNT = "0";

    public BuyCoinActAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        // Subtracting one shifts layout positions before the column test, e.g. layout position 2
        // gives 1, which the test below treats as the middle column.
        int position = helper.getLayoutPosition() - 1;
        //三列中间一列加左右间距
        if (position % 3 == 1) {
            GridLayoutManager.LayoutParams llp = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
            llp.leftMargin = ALDisplayMetricsManager.dip2px(mContext, 6f);
            llp.rightMargin = ALDisplayMetricsManager.dip2px(mContext, 6f);
            helper.itemView.setLayoutParams(llp);
        } else {
            // Recycled views may still carry middle-column margins, so the other columns reset
            // them to zero explicitly.
            GridLayoutManager.LayoutParams llp = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
            llp.leftMargin = 0;
            llp.rightMargin = 0;
            helper.itemView.setLayoutParams(llp);
        }

        ((ImageView) helper.getView(R.id.iv_item_bg)).setImageResource(R.drawable.shape_transparent);

        TextView tvCoinCount = helper.getView(R.id.tv_left);
        // Only the activated state of this view is used, to mark selection.
        View tvCoinCountLeft = helper.getView(R.id.tv_right);

        //1是打折
        switch (item.getDiscount()) {
            //不打折
            case UNDISCOUNT:
                helper.setGone(R.id.iv_te, false);
                break;

            //打折
            case DISCOUNT:
                helper.setGone(R.id.iv_te, true);
                break;
        }
        // An award of "0" shows the base amount alone, centered, and hides the bonus icon and
        // bonus text.
        if ("0".equals(item.getAwardAmount())) {
            tvCoinCount.setGravity(Gravity.CENTER);
            tvCoinCount.setText(String.valueOf(item.getAmount()));
            helper.setGone(R.id.iv_give, false);
            helper.setGone(R.id.tv_right, false);

        } else {
            tvCoinCount.setText(String.format("%s送%s", item.getAmount(), item.getAwardAmount()));
            tvCoinCount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            helper.setGone(R.id.iv_give, true);
            helper.setGone(R.id.tv_right, true);
            helper.setText(R.id.tv_right, item.getAwardAmount());
            helper.setText(R.id.tv_left, String.valueOf(item.getAmount()));
        }

        // In the OPERATION environment the price goes through the "###" format; elsewhere
        // String.valueOf keeps any decimals, e.g. "6.0".
        if (AppConfig.environment == AppConfig.Environment.OPERATION) {
            helper.setText(R.id.tv_coin_value_bottom, App.mContext.getString(R.string.rmb_6, format.format(item.getRmb())));
        } else {
            helper.setText(R.id.tv_coin_value_bottom, App.mContext.getString(R.string.rmb_6, String.valueOf(item.getRmb())));
        }

        // The selection lookup uses the unadjusted adapter position, not the shifted position used
        // for the column test.
        if (BuyCoinActivity.mBooleanArray.get(helper.getAdapterPosition())) {
            tvCoinCountLeft.setActivated(true);
            helper.setTextColor(R.id.tv_left, ContextCompat.getColor(mContext, R.color.c_ffffff));
            helper.setTextColor(R.id.tv_coin_value_bottom, ContextCompat.getColor(mContext, R.color.c_ffffff));
            helper.setBackgroundRes(R.id.iv_item_bg, R.drawable.ww_dianka_bg);
            if (TextUtils.isEmpty(item.getPicture())) {
                // Price tiers pick the fallback art: 10 or less uses x10, up to 50 uses x50, up to
                // 300 uses x100, up to 800 uses x500, up to 3000 uses x5000, and anything higher
                // uses x50000; e.g. 68 selects x100.
                if (item.getRmb()<=10)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x10));
                else if (item.getRmb()<=50)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x50));
                else if (item.getRmb()<=300)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x100));
                else if (item.getRmb()<=800)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x500));
                else if (item.getRmb()<=3000)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x5000));
                else
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x50000));
            } else {
                // The picture field is appended to App.LOADIMAGE_URL to form the full address that
                // is loaded.
                ImageUtil.loadImg((ImageView) helper.getView(R.id.iv_item_bg), App.LOADIMAGE_URL + item.getPicture());
            }
            // The description row is shown only for a non-empty description; otherwise it is
            // hidden so a recycled cell doesn't keep stale text.
            if (!TextUtils.isEmpty(item.getDesc())) {
                helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.colorAccent));
                helper.setGone(R.id.ll_desc, true);
                helper.setText(R.id.tv_explain, item.getDesc());
            } else {
                helper.setGone(R.id.ll_desc, false);
            }
        } else {
            // The unselected style uses accent-colored text and the pressed background; the art
            // and description logic match the selected branch.
            tvCoinCountLeft.setActivated(false);
            helper.setTextColor(R.id.tv_left, ContextCompat.getColor(mContext, R.color.colorAccent));
            helper.setTextColor(R.id.tv_coin_value_bottom, ContextCompat.getColor(mContext, R.color.colorAccent));
            helper.setBackgroundRes(R.id.iv_item_bg, R.drawable.ww_dianka_bg_press);
            if (TextUtils.isEmpty(item.getPicture())) {
                if (item.getRmb()<=10)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x10));
                else if (item.getRmb()<=50)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x50));
                else if (item.getRmb()<=300)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x100));
                else if (item.getRmb()<=800)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x500));
                else if (item.getRmb()<=3000)
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x5000));
                else
                    helper.setImageDrawable(R.id.iv_item_bg, ContextCompat.getDrawable(App.mContext, R.drawable.ww_dianka_x50000));

            } else {
                ImageUtil.loadImg((ImageView) helper.getView(R.id.iv_item_bg), App.LOADIMAGE_URL + item.getPicture());
            }
            if (!TextUtils.isEmpty(item.getDesc())) {
                helper.setTextColor(R.id.tv_explain, ContextCompat.getColor(mContext, R.color.colorAccent));
                helper.setGone(R.id.ll_desc, true);
                helper.setText(R.id.tv_explain, item.getDesc());
            } else {
                helper.setGone(R.id.ll_desc, false);
            }
        }
    }
}
