/*
 * Binds MainDolls items into list rows for BaseQuickAdapter. convert sizes the row and hands off
 * to bindDollInfo, which fills the price-type label, icon, badges, pre-sale time and trade count.
 * For captured or collected items, bindCaptureLabel renders the matching label view to a drawable
 * and lays it as an image span over the label text placed before the name. Badge texts come from
 * alias templates in App.myAccount.data.switchData, so that account and its switch data must be
 * loaded before rows bind.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    private Context context;

    public MainAdapter(Context context, int layoutResId, @Nullable List<MainDolls> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {
        int pos = helper.getLayoutPosition();
        APPUtils.setPercentSize(helper.getView(R.id.a1_), 1, 46f);

        bindDollInfo(helper, item);
    }

    private void bindDollInfo(BaseViewHolder helper, MainDolls item) {
        TextView tvLabel = helper.getView(R.id.amo);
        String label = "";

        int lableColor = 0x00000000;
        String isShowLabel = item.getIsFree();
        String amount = item.getAmount();
        // isFree must be a decimal integer string, or parseInt throws. Values 0, 1 and 2 each pick
        // a label and a colour; any other number leaves the label empty in a fully transparent
        // colour.
        int from = Integer.parseInt(isShowLabel);

        if (from == 0) {
            label = context.getString(R.string.eu);
            lableColor = 0xff3a98e6;
        } else if (from == 1) {
            label = context.getString(R.string.ev);
            lableColor = 0xfffc5b5c;
        } else if (from == 2) {
            label = context.getString(R.string.ew);
            lableColor = 0xff909090;
        }
        tvLabel.setTextColor(lableColor);
        // The label and the amount are formatted into the v0 template.
        tvLabel.setText(context.getString(R.string.v0, label, amount));

        Glide.with(context).load(APPUtils.getImgUrl(item.getIcon()))
                .apply(ImageUtil.glideOption3).into((ImageView) helper.getView(R.id.o0));

        // Shown only when the total is positive and the display-position string contains "1", for
        // example "1,2".
        helper.setGone(R.id.adv, item.getTotalTradingValue() > 0 && item.getGuaranteedDisplayPosition().contains("1"));
        // Each "{x}" in the alias is replaced by the total, so a total of 5 puts 5 in its place.
        // String.format turns a null alias into the text "null".
        helper.setText(R.id.adv, String.format("%s", App.myAccount.data.switchData.guaranteedWinAlias)
                .replace("{x}", item.getTotalTradingValue() + ""));
        if (!TextUtils.isEmpty(item.getMarkeIcon())) {
            helper.setGone(R.id.rz, true);
            ImageUtil.loadImg(((ImageView) helper.getView(R.id.rz)), item.getMarkeIcon());
        } else {
            helper.setGone(R.id.rz, false);
        }
        // aid is shown only for captured items; bindCaptureLabel sets it or af1 visible again for
        // its cases.
        helper.setGone(R.id.aid, TextUtils.equals("1", item.capture));
        // Captured or collected items get the label drawn into the title; all others get the plain
        // name.
        if (TextUtils.equals("1", item.capture) || item.isCollection()) {
            bindCaptureLabel(helper, item);
        } else {
            helper.setGone(R.id.aid, false);
            helper.setText(R.id.ajm, item.getDollName());
        }

        helper.setText(R.id.akq, item.getPrice());
        helper.setGone(R.id.af1, item.isCollection());

        // preSaleTime is in seconds and is compared with the current time divided by 1000. The
        // label shows only while that moment is still ahead, though its text is set on every bind.
        helper.setGone(R.id.akp, item.preSaleTime > System.currentTimeMillis() / 1000);
        helper.setText(R.id.akp, context.getString(R.string.nz, TransitionTime.formartPreSaleTime(item.preSaleTime, false)));

        // Same "{x}" substitution using tradingNum; the view is hidden when tradingNum is 0 or
        // less.
        helper.setText(R.id.akz, String.format("%s", App.myAccount.data.switchData.clawGrabAlias)
                .replace("{x}", item.tradingNum + ""));
        helper.setGone(R.id.akz, item.tradingNum > 0);
    }

    /**
     * Called only for captured or collected items, so exactly one of the three branches matches
     * and labelCapture is set. The chosen label text is placed before the name, and length counts
     * the characters of that prefix.
     */
    private void bindCaptureLabel(BaseViewHolder helper, MainDolls item) {
        View labelCapture = null;
        String editTitle = "";
        int length = 0;
        if (TextUtils.equals("1", item.capture) && !item.isCollection()) {
            TextView tvLabel = helper.getView(R.id.aie);
            helper.setVisible(R.id.aie, true);
            editTitle = tvLabel.getText().toString() + item.getDollName();
            length = tvLabel.getText().toString().length();
            labelCapture = helper.getView(R.id.xe);
        } else if (item.isCollection() && !TextUtils.equals("1", item.capture)) {
            TextView tvLabelCollect = helper.getView(R.id.af2);
            helper.setVisible(R.id.af2, true);
            editTitle = tvLabelCollect.getText().toString() + item.getDollName();
            length = tvLabelCollect.getText().toString().length();
            labelCapture = helper.getView(R.id.xf);
        } else if (TextUtils.equals("1", item.capture) && item.isCollection()) {
            TextView tvLabel = helper.getView(R.id.aid);
            TextView tvLabelCollect = helper.getView(R.id.af1);
            helper.setVisible(R.id.aid, true);
            helper.setVisible(R.id.af1, true);
            editTitle = tvLabel.getText().toString() + tvLabelCollect.getText().toString() + item.getDollName();
            length = tvLabel.getText().toString().length() + (tvLabelCollect.getText().toString().length());
            labelCapture = helper.getView(R.id.xd);
        }

        // The label view is turned into a drawable, sized by its intrinsic width and minimum
        // height.
        Drawable drawable = APPUtils.convertViewToDrawable(labelCapture);
        SpannableStringBuilder spanBl = new SpannableStringBuilder(editTitle);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        ImageSpan imgSpan = new ImageSpan(drawable);
        // The image span covers the prefix, so the view's image is drawn in place of the label
        // text. For example, a three-character label with the name "Bear" gives editTitle as the
        // label plus "Bear", with the span covering indices 0 to 3.
        spanBl.setSpan(imgSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.ajm, spanBl);
    }
}
