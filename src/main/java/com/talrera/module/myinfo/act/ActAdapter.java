/*
 * Binds each ActInfo row of the activity-center list. It loads the item's image through ImageUtil
 * into the R.id.oa view and shows the R.id.ad2 view only when the item's expire flag is 1.
 */
package com.talrera.module.myinfo.act;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ActInfo;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * 活动中心Adapter
 */
public class ActAdapter extends BaseQuickAdapter<ActInfo, BaseViewHolder> {

    public ActAdapter(int layoutResId, @Nullable List<ActInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ActInfo data) {
        ImageUtil.loadOverShapeImg((ImageView) holder.getView(R.id.oa), data.getFileid());
        // Any expire value other than 1, including 0, hides the marker, so a recycled row never
        // keeps it from an earlier item.
        holder.setVisible(R.id.ad2, data.getExpire() == 1);
    }
}
