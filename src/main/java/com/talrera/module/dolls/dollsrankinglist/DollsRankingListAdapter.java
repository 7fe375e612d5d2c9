/*
 * Renders each ranking entry as a list row with a rank number, a round avatar with a bundled
 * fallback image, the nickname and the formatted catch count. The list library calls convert once
 * per data row, and convert works out the rank from the row's adapter position before filling the
 * row's views.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsRankingListAdapter extends BaseQuickAdapter<DollsRankingListEntity.Ranking, BaseViewHolder> {

    public DollsRankingListAdapter(@LayoutRes int layoutResId, @Nullable List<DollsRankingListEntity.Ranking> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsRankingListEntity.Ranking item) {
        helper.getLayoutPosition();
        // The adapter position counts the header view that the fragment adds, so the first data
        // row arrives as 1 and gets the label "4", the second gets "5", and so on.
        int currPosition = helper.getAdapterPosition();
        bindRankLabel(helper, currPosition, item);

        // An empty or null avatar URL loads a bundled drawable, so a recycled row never keeps the
        // previous user's picture.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), item.avatar);//头像
        } else {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), R.drawable.a2o);
        }
        helper.setText(R.id.ajq, item.nick);//昵称
        // The count string is inserted into a string resource's format, so the row shows the
        // number inside a fixed phrase.
        helper.setText(R.id.ael, App.mContext.getString(R.string.cg,item.count));//抓娃娃次数
    }

    /**
     * 设置排名
     *
     * @param helper
     * @param position
     */
    private void bindRankLabel(BaseViewHolder helper, int position, DollsRankingListEntity.Ranking item) {
        // the top three are shown in the header, so the list rows are offset
        helper.setText(R.id.al6, "" + (position + 3));
        helper.setVisible(R.id.sw, false);
        helper.setVisible(R.id.al6, true);
    }

}
