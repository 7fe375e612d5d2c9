/*
 * Binds one past ranking period per row: a date-range header and up to three ranked players. Each
 * of the three slots is handled the same way. setSlotVisible first shows or hides the slot's
 * avatar, head-wear, name and score views. Then, if an entry exists at that index, its images are
 * loaded and its texts set. Because rows are recycled, visibility is reset on every bind, so a
 * period with fewer entries does not keep an earlier row's players.
 */
package com.talrera.module.rankings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class HistoryRankingsTwoAdapter extends BaseQuickAdapter<HistoryRankingsTwoBean.HisData, BaseViewHolder> {


    public HistoryRankingsTwoAdapter(int layoutResId, @Nullable List<HistoryRankingsTwoBean.HisData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryRankingsTwoBean.HisData item) {

        // Each date has its dots replaced by 月 before the two are joined with a dash.
        holder.setText(R.id.ny, formatDateText(item.startDate) + " - " + formatDateText(item.endDate));
        // A slot shows only when the list reaches that index and the entry there is non-null. With
        // two entries, slots one and two show and the third is hidden. catchRankList itself must
        // not be null.
        setSlotVisible(holder, item.catchRankList.size() >= 1 && item.catchRankList.get(0) != null,
                R.id.ox, R.id.p1, R.id.ajr, R.id.aem);
        if (item.catchRankList.size() >= 1) {
            if (item.catchRankList.get(0) != null) {
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.ox), item.catchRankList.get(0).avatar);
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.p1), item.catchRankList.get(0).headWearImage);
                holder.setText(R.id.ajr, item.catchRankList.get(0).nickName);
                holder.setText(R.id.aem, item.catchRankList.get(0).score + " 个");
                holder.getView(R.id.n8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        setSlotVisible(holder, item.catchRankList.size() >= 2 && item.catchRankList.get(1) != null,
                R.id.oy, R.id.p2, R.id.ajs, R.id.aen);
        if (item.catchRankList.size() >= 2) {
            if (item.catchRankList.get(1) != null) {
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.oy), item.catchRankList.get(1).avatar);
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.p2), item.catchRankList.get(1).headWearImage);
                holder.setText(R.id.ajs, item.catchRankList.get(1).nickName);
                holder.setText(R.id.aen, item.catchRankList.get(1).score + " 个");
                holder.getView(R.id.n9).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
        setSlotVisible(holder, item.catchRankList.size() >= 3 && item.catchRankList.get(2) != null,
                R.id.oz, R.id.p3, R.id.ajt, R.id.aeo);
        if (item.catchRankList.size() >= 3) {
            if (item.catchRankList.get(2) != null) {
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.oz), item.catchRankList.get(2).avatar);
                ImageUtil.loadRoundImg((ImageView) holder.getView(R.id.p3), item.catchRankList.get(2).headWearImage);
                holder.setText(R.id.ajt, item.catchRankList.get(2).nickName);
                holder.setText(R.id.aeo, item.catchRankList.get(2).score + " 个");
                holder.getView(R.id.n_).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so a hidden slot keeps its space and the other slots stay
     * in place.
     */
    private static void setSlotVisible(BaseViewHolder holder, boolean visible, int... viewIds) {
        for (int viewId : viewIds) {
            holder.getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // 把日期中的点换成"月"
    private static String formatDateText(String text) {

        // replaceAll takes a regular expression, so the dot is escaped; unescaped, it would match
        // every character. Example: "a.b" becomes "a月b". A null text throws NullPointerException.
        String resultString = text.replaceAll("\\.", "月");
        return resultString;
    }
}
