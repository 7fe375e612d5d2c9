/*
 * Binds each audience member of a recommended room to a circular avatar image in the R.layout.h7
 * row. A member with an empty avatar URL gets a fixed placeholder drawable. Any other avatar is
 * loaded through ImageUtil.
 */
package com.talrera.module.main.catchTochatch;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.CatchRecommendDollsBean;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CatchAudienceAdapter extends BaseQuickAdapter<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos,BaseViewHolder> {

    private Context context;
    private List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> audienceInfos;

    public CatchAudienceAdapter(Context context, @Nullable List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> data) {
        super(R.layout.h7, data);
        this.context = context;
        // Keeps the list passed in at construction; later replacements through the base adapter do
        // not update this field.
        this.audienceInfos = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos item) {
        helper.getLayoutPosition();
        CircleImageView circleImageView = helper.getView(R.id.ph);
        // Covers both null and empty URLs, since TextUtils.isEmpty is true for either.
        if (TextUtils.isEmpty(item.getAvatar())) {
            circleImageView.setImageResource(R.drawable.a2o);
        } else {
            ImageUtil.loadImg(circleImageView, item.getAvatar());
        }
    }


}
