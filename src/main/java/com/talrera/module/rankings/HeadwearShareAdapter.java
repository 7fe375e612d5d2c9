/*
 * Binds ranking share image items. Each row is sized to half the height of the view that contains
 * the list. It shows either the item's image or the launcher icon with rounded corners.
 */
package com.talrera.module.rankings;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.RankDialogShareBean;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadwearShareAdapter extends BaseQuickAdapter<RankDialogShareBean.RankDialogShareData.catchDollImgRank, BaseViewHolder> {
    private ViewGroup parentView;
    public HeadwearShareAdapter(int layoutResId, @Nullable List<RankDialogShareBean.RankDialogShareData.catchDollImgRank> itemData) {
        super(layoutResId, itemData);
        new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, RankDialogShareBean.RankDialogShareData.catchDollImgRank item) {
        ViewGroup.LayoutParams hp = holder.itemView.getLayoutParams();
        // parentView is captured when holders are created, which happens before any bind. For
        // example, a container 800 px tall gives rows 400 px tall.
        int hh = ((View)(parentView.getParent())).getHeight();
        hp.height = hh / 2;
        // A null or empty image name falls back to the local icon, with corners rounded at 20 px.
        if (TextUtils.isEmpty(item.dollImg)) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.app_launcher))
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.a6y));
        }else {
            ImageView image = holder.getView(R.id.a6y);
            ImageUtil.loadOverShapeImg(image, item.dollImg);
        }

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Kept for convert, which measures this parent's own parent.
        parentView = parent;
        return super.onCreateDefViewHolder(parent, viewType);
    }

}
