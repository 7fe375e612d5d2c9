/*
 * Binds one ranking entry per row: a rank badge, the avatar, nickname, formatted score and an
 * optional head-wear image. convert takes the rank from the row's adapter position, so the badge
 * follows list order rather than any field of the entry.
 */
package com.talrera.module.rankings;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.LastRankingsEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class LastRankingsListAdapter extends BaseQuickAdapter<LastRankingsEntity.Rankings, BaseViewHolder> {
    public LastRankingsListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    private void setRankBadge(BaseViewHolder helper, int position, LastRankingsEntity.Rankings item) {
        // Positions 0 to 2 show a drawable badge and hide the number text. Every other position
        // shows its 1-based rank, so position 4 reads "5". Each branch sets both views because a
        // recycled row would otherwise keep the previous badge.
        switch (position) {
            case 0:
                helper.setVisible(R.id.al6, false);
                helper.setVisible(R.id.al8, true);
                helper.setImageResource(R.id.al8, R.drawable.w_);
                break;

            case 1:
                helper.setImageResource(R.id.al8, R.drawable.wa);
                helper.setVisible(R.id.al8, true);
                helper.setVisible(R.id.al6, false);
                break;
            case 2:
                helper.setImageResource(R.id.al8, R.drawable.wb);
                helper.setVisible(R.id.al8, true);
                helper.setVisible(R.id.al6, false);
                break;
            default:
                helper.setText(R.id.al6, (position + 1) + "");
                helper.setVisible(R.id.al8, false);
                helper.setVisible(R.id.al6, true);
                break;
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, LastRankingsEntity.Rankings item) {
        setRankBadge(helper, helper.getAdapterPosition(), item);

        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), item.avatar);
        } else {
            // A null or empty avatar falls back to a local drawable, passed as an Integer resource
            // id.
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), Integer.valueOf(R.drawable.a2o));
        }

        helper.setText(R.id.ajq, item.nickName);
        // The score is passed to the string resource cg as its format argument.
        helper.setText(R.id.ael, App.mContext.getString(R.string.cg, item.score));
        // Only a null head-wear hides the image. Visibility is set in both branches so a recycled
        // row does not keep an earlier image.
        if (item.headWearImage != null) {
            helper.setVisible(R.id.p0, true);
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.p0), item.headWearImage);
        } else {
            helper.setVisible(R.id.p0, false);
        }
    }


}
