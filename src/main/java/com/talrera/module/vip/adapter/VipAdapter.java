/*
 * Fills each row of a list of VIP privileges with the item's name, description and icon; the row
 * layout comes from the resource id passed to the constructor.
 */
package com.talrera.module.vip.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.VipInfo;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipInfo.DataBean.PowersBean, BaseViewHolder> {


    public VipAdapter(@LayoutRes int layoutResId, @Nullable List<VipInfo.DataBean.PowersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfo.DataBean.PowersBean item) {
        // Rows are recycled, so all three views are set on every bind to overwrite the values left
        // by the previous item.
        helper.setText(R.id.aqb, item.getName());
        helper.setText(R.id.ajo, item.getDescribe());
        ImageUtil.loadImg((ImageView) helper.getView(R.id.se), item.getIcon());

    }
}
