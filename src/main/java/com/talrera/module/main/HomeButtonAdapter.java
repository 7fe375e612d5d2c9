/*
 * RecyclerView adapter built on BaseQuickAdapter that fills each row, using the layout passed to
 * the constructor, with a HomeIcon.Data item's icon and description.
 */
package com.talrera.module.main;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.HomeIcon;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class HomeButtonAdapter extends BaseQuickAdapter<HomeIcon.Data, BaseViewHolder> {
    public HomeButtonAdapter(int layoutResId, @Nullable List<HomeIcon.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIcon.Data item) {
        String iconUrl = item.icon;
        ImageView ivIcon = helper.getView(R.id.qi);
        // A non-empty icon URL is loaded as an image; otherwise the item's defIcon resource is
        // shown.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageUtil.loadImg(ivIcon, iconUrl);

        } else {
            helper.setImageResource(R.id.qi, item.defIcon);
        }

        // A null or empty description is written as an empty string, so a recycled row does not
        // keep text from an earlier item.
        helper.setText(R.id.agl, TextUtils.isEmpty(item.desc) ? "" : item.desc);

    }
}
