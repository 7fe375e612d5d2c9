package com.talrera.module.dolls.dollsdetails;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * One detail picture of the doll per row (the image2 URLs of DollsDetailsEntity), shown at the
 * row's full width.
 */
public class DollsDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DollsDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageUtil.loadIntoUseFitWidth((ImageView) holder.getView(R.id.qk), url);
    }
}
