/*
 * Binds one ranking row per entry in a BaseQuickAdapter list, showing a rank number offset from
 * the row position, an avatar with a placeholder fallback, a masked nickname and a formatted
 * score.
 */
package com.talrera.module.rankings;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.RankingsEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.NickUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class RankingsListAdapter extends BaseQuickAdapter<RankingsEntity.Rankings, BaseViewHolder> {

    public RankingsListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    private void bindRankNumber(BaseViewHolder helper,int position,RankingsEntity.Rankings item){
        // The displayed rank is the adapter position plus 3, so the row at position 0 shows "3"
        // and position 4 shows "7".
        helper.setText(R.id.al6, (position +3) + "");
        helper.setVisible(R.id.al6, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingsEntity.Rankings item) {
        helper.getLayoutPosition();
        bindRankNumber(helper, helper.getAdapterPosition(), item);

        // A null or empty avatar URL falls back to a bundled placeholder drawable loaded with the
        // same round style.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), item.avatar);
        } else {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.ow), R.drawable.a2o);
        }

        // The nickname goes through NickUtils.hideUserNick together with the user id before
        // display.
        helper.setText(R.id.ajq, NickUtils.hideUserNick(item.userId,item.nickName));
        // The score is formatted into a string resource using the application context, not the
        // row's own context.
        helper.setText(R.id.ael, App.mContext.getString(R.string.cg, item.score));
    }
}
