/*
 * Binds each PurchaseEntity into a purchase card. The card text is the coin amount, plus any award
 * amount, then the description on a new line. Charge types 4 and 5 replace that text with a 7× or
 * 30× times multiplier and give a default tag when the item has none. A bonus percentage is
 * derived from award ÷ amount. When the item has an icon, the icon replaces the percentage badge.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

import java.math.BigDecimal;
import java.util.List;

public class BuyCoinCardAdapter extends BaseQuickAdapter<PurchaseEntity, BaseViewHolder> {

    public BuyCoinCardAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        String specialText=mContext.getString(R.string.cu, item.getAmount());
        // An award of exactly "0" leaves the award part out. Any other value, including an empty
        // one, is appended after a space using the R.string.f6 format.
        String coinText="0".equals(item.getAwardAmount())?specialText:specialText+" "+mContext.getString(R.string.f6, item.getAwardAmount());
        coinText+="\n"+item.getDesc();
        helper.setText(R.id.aja, coinText);
        if (!TextUtils.isEmpty(item.buyTag)) {
            // Any '#' characters are removed before the tag is shown, so "#HOT#" displays as
            // "HOT".
            helper.setText(R.id.ao6, item.buyTag.replace("#", ""));
        }

        if (item.getChargeType() == 4) {
            specialText=mContext.getString(R.string.cu, item.getAmount()) + " " +
                    mContext.getString(R.string.f6,"7×"+item.getTimes);
            specialText+="\n"+item.getDesc();
            helper.setText(R.id.aja, specialText);
            if (TextUtils.isEmpty(item.buyTag)) {
                helper.setText(R.id.ao6, mContext.getString(R.string.v1));
            }
        } else if (item.getChargeType() == 5) {
            specialText= mContext.getString(R.string.cu, item.getAmount()) + " " +
                    mContext.getString(R.string.f6,"30×"+item.getTimes);
            specialText+="\n"+item.getDesc();
            helper.setText(R.id.aja, specialText);
            if (TextUtils.isEmpty(item.buyTag)) {
                helper.setText(R.id.ao6, mContext.getString(R.string.ju));
            }
        }else if((item.getChargeType()==7||item.getChargeType()==10)&&TextUtils.isEmpty(item.buyTag)){
            helper.setText(R.id.ao6,"");
        }

        ((ComposeTextView) helper.getView(R.id.alp)).setRightText(APPUtils.subZeroAndDot(item.getRmb()));
        // An amount of "0" skips the percentage and avoids dividing by zero below.
        if(TextUtils.equals(item.getAmount(),"0")){
            // 不显示赠送百分比
            helper.setGone(R.id.rq,false);
            helper.setGone(R.id.akh,false);
        }else{
            BigDecimal bigDecimal = new BigDecimal(item.getAwardAmount());
            BigDecimal amount = new BigDecimal(item.getAmount());
            BigDecimal multiplicand = new BigDecimal("100");
            // The ratio is rounded half-up to two decimals before scaling by 100. For example,
            // award 15 and amount 100 give 0.15, then 15.00, which shows as "15%". Award 1 and
            // amount 300 give 0.00, so the badge is hidden.
            BigDecimal result = bigDecimal.divide(amount,2, BigDecimal.ROUND_HALF_UP);
            result = result.multiply(multiplicand);
            // The cast truncates, so 15.00 becomes 15.
            int max=(int) result.doubleValue();
            if(max!=0){
                helper.setGone(R.id.akh,true);
                helper.setGone(R.id.rq,true);
                helper.setText(R.id.akh,mContext.getString(R.string.f7,max+"%"));
            }else{
                // 不显示赠送百分比
                helper.setGone(R.id.rq,false);
                helper.setGone(R.id.akh,false);
            }
        }

        if(!TextUtils.isEmpty(item.getIcon())){
            // The icon takes the place of the percentage badge and rq.
            helper.setGone(R.id.rc,true);
            helper.setGone(R.id.rq,false);
            helper.setGone(R.id.akh,false);
            ImageUtil.loadImg((ImageView) helper.getView(R.id.rc),item.getIcon());
        }else{
            helper.setGone(R.id.rc,false);
            // akh's visibility here is the one decided earlier in this call, so both views are
            // restored only when a non-zero percentage was computed.
            if(helper.getView(R.id.akh).getVisibility()!=View.GONE){
                helper.setGone(R.id.rq,true);
                helper.setGone(R.id.akh,true);
            }
        }
    }
}
