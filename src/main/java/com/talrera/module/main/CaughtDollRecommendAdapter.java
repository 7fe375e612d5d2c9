/*
 * Binds MainDolls items into the cells of a BaseQuickAdapter list. Each cell gets a resized view,
 * a price line coloured by the item's isFree code, an icon, an optional trading-value badge, an
 * optional mark image and a name. For captured or collected items, one of the cell's label views
 * is rendered to a Drawable and spanned over the label text in front of the name.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class CaughtDollRecommendAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    private Context context;

    public CaughtDollRecommendAdapter(Context context, int layoutResId, @Nullable List<MainDolls> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainDolls dolls) {
        APPUtils.setPercentSize(holder.getView(R.id.a1_), 1, 46.0f);

        bindDollDetails(holder, dolls);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void bindDollDetails(final BaseViewHolder holder, final MainDolls dolls) {

        final TextView tv = holder.getView(R.id.amo);
        String isFree = dolls.getIsFree();
        String currencyStr = "";
        final String juneInfo = dolls.getAmount();
        // isFree must be a decimal integer string; a null or non-numeric value makes parseInt
        // throw during the bind.
        int juneType = Integer.parseInt(isFree);
        int textColor = 0;
        // Codes 0, 1 and 2 each pick a currency label and colour. Any other code keeps an empty
        // label and colour 0, an ARGB value with zero alpha.
        switch (juneType) {
            case 0:
                currencyStr = context.getString(R.string.eu);
                textColor = 0xFF3A98E6;
                break;
            case 1:
                currencyStr = context.getString(R.string.ev);
                textColor = 0xFFFC5B5C;
                break;
            case 2:
                currencyStr = context.getString(R.string.ew);
                textColor = 0xFF909090;
                break;
            default:
                break;
        }

        tv.setTextColor(textColor);
        tv.setText(context.getString(R.string.v0, currencyStr, juneInfo));
        Glide.with(context).load(APPUtils.getImgUrl(dolls.getIcon())).into(((ImageView) holder.getView(R.id.o0)));

        // The boolean means visible, so the badge shows only when the trading value is above zero,
        // yet its text is set either way.
        holder.setGone(R.id.adv, dolls.getTotalTradingValue() > 0);
        holder.setText(R.id.adv, "保夹值:" + dolls.getTotalTradingValue());

        // 标记图片显示
        if (!TextUtils.isEmpty(dolls.getMarkeIcon())) {
            holder.setGone(R.id.rz, true);
            ImageUtil.loadImg(((ImageView) holder.getView(R.id.rz)), dolls.getMarkeIcon());
        } else {
            holder.setGone(R.id.rz, false);
        }

        // Items with capture equal to "1" or marked as collected take the spanned-name path.
        // Otherwise the combined badge aid is hidden and the plain name is shown.
        if (TextUtils.equals("1", dolls.capture) || dolls.isCollection()) {
            setNameWithIcon(holder, dolls);
        } else {
            holder.setGone(R.id.aid, false);
            holder.setText(R.id.ajm, dolls.getDollName());
        }
        holder.setText(R.id.akq, dolls.getPrice());
    }

    // 根据图标类型为标题配置图标
    private void setNameWithIcon(BaseViewHolder holder, MainDolls dolls) {
        // textBefore ends up as the label text followed by the name, and tvBeforeLength is how
        // many leading characters the image span covers. For example, a 2-character label with the
        // name Bear gives the label plus Bear and a span over 0 to 2.
        String textBefore = "";
        int tvBeforeLength = 0;
        View viewAfter = null;
        // The branches cover captured only (aie, rendered as xe), collected only (af2, xf) and
        // both (aid plus af1, xd). viewAfter stays null only if neither flag holds, which the
        // caller excludes.
        if (TextUtils.equals("1", dolls.capture) && !dolls.isCollection()) {
            TextView tvBefore = holder.getView(R.id.aie);
            holder.setVisible(R.id.aie, true);
            textBefore = tvBefore.getText().toString();
            tvBeforeLength = textBefore.length();
            textBefore += dolls.getDollName();
            viewAfter = holder.getView(R.id.xe);

        } else if (dolls.isCollection() && !TextUtils.equals("1", dolls.capture)) {
            TextView tvBefore = holder.getView(R.id.af2);
            holder.setVisible(R.id.af2, true);
            textBefore = tvBefore.getText().toString();
            tvBeforeLength = textBefore.length();
            textBefore += dolls.getDollName();
            viewAfter = holder.getView(R.id.xf);

        } else if (TextUtils.equals("1", dolls.capture) && dolls.isCollection()) {
            TextView tvBefore = holder.getView(R.id.aid);
            TextView tvAfter = holder.getView(R.id.af1);
            holder.setVisible(R.id.aid, true);
            holder.setVisible(R.id.af1, true);
            // Both labels' texts precede the name, and the span length counts both, so one image
            // covers both labels' characters.
            textBefore = tvBefore.getText().toString() + tvAfter.getText().toString() + dolls.getDollName();
            tvBeforeLength = tvBefore.getText().toString().length() + tvAfter.getText().toString().length();
            viewAfter = holder.getView(R.id.xd);
        }

        // An ImageSpan draws the rendered view in place of the characters it covers, so the cell
        // shows that view's picture followed by the plain name.
        Drawable drawable = APPUtils.convertViewToDrawable(viewAfter);
        SpannableStringBuilder spannableStringAfter = new SpannableStringBuilder(textBefore);

        // The width comes from getIntrinsicWidth but the height from getMinimumHeight; these
        // bounds fix the space the image takes in the line.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpanB = new ImageSpan(drawable);
        spannableStringAfter.setSpan(imageSpanB, 0, tvBeforeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.ajm, spannableStringAfter);
    }


}
