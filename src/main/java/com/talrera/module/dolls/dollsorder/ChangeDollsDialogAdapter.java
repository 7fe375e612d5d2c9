/*
 * Binds each exchange plan into a row of the exchange dialog: the row's selected state, the
 * exchange doll's picture and name, and an extra text. When the plan names a doll, its icon or the
 * launcher icon is shown. The name then goes to agm if there is extra text, and otherwise to aka
 * with agm hidden. When the plan names no doll, a placeholder picture chosen by imgShowIndex is
 * shown and the extra text moves into aka.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ExchangePlan;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class ChangeDollsDialogAdapter extends BaseQuickAdapter<ExchangePlan.Bean, BaseViewHolder> {

    private List<ExchangePlan.Bean> plans;


    /**
     * Same six placeholders as the order list, so imgShowIndex must be below 6 here too.
     */
    private int[] placeholderResIds = {
        R.drawable.a1f,
        R.drawable.a1e,
        R.drawable.a1_,
        R.drawable.a1a,
        R.drawable.a1d,
        R.drawable.a1g
    };

    public ChangeDollsDialogAdapter(int layoutResId, @Nullable List<ExchangePlan.Bean> plans) {
        super(layoutResId, plans);
        this.plans = plans;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangePlan.Bean item) {
        // The row's selected look follows the plan's selected flag each time the row is bound.
        helper.getView(R.id.f1).setSelected(item.selected);
        helper.addOnClickListener(R.id.ap7);

        String str = item.getExtraComStr();
        // Shown only with content; the no-doll branch below hides it again after this.
        helper.setVisible(R.id.agg, !TextUtils.isEmpty(str));
        helper.setText(R.id.agg, str);

        ImageView ivDoll = helper.getView(R.id.ue);

        if (!TextUtils.isEmpty(item.getExcDollId())) {
            if (!TextUtils.isEmpty(item.getExcDollIcon())) {
                ImageUtil.loadImg(ivDoll, item.getExcDollIcon());
            } else {
                helper.setImageDrawable(R.id.ue, ContextCompat.getDrawable(App.mContext, R.drawable.app_launcher));
            }
            if (!TextUtils.isEmpty(str)) {
                helper.setGone(R.id.aka, false);
                helper.setVisible(R.id.agm, true);
                helper.setText(R.id.agm, item.getExcDollName());
            } else {
                helper.setGone(R.id.aka, true);
                helper.setVisible(R.id.agm, false);
                helper.setText(R.id.aka, item.getExcDollName());
            }
        } else {
            int imgShowIndex = item.getImgShowIndex();
            // A negative index leaves the image view unchanged.
            if (imgShowIndex >= 0) {
                ivDoll.setImageResource(placeholderResIds[imgShowIndex]);
            }

            helper.setGone(R.id.aka, true);
            helper.setVisible(R.id.agm, false);
            // Overrides the visibility set above, because in this case the extra text is shown in
            // aka instead.
            helper.setVisible(R.id.agg, false);
            helper.setText(R.id.aka, item.getExtraComStr());
        }
    }

}
