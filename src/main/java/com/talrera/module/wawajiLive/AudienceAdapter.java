/*
 * Binds audience users into rows of layout h7 for a BaseQuickAdapter list. Each row shows either
 * the user's avatar image, loaded through ImageUtil, or, when the avatar value is the marker "-1",
 * the nickname as text in place of the picture.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AudienceAdapter extends BaseQuickAdapter<AudienceBaseInfo.AudienceUser, BaseViewHolder> {

    private Context context;
    private List<AudienceBaseInfo.AudienceUser> users;

    public AudienceAdapter(Context context, @Nullable List<AudienceBaseInfo.AudienceUser> data) {
        super(R.layout.h7, data);
        this.context = context;
        this.users = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AudienceBaseInfo.AudienceUser user) {
        // Only an avatar of exactly "-1" selects the text row. A null avatar does not match under
        // TextUtils.equals, so it falls through to the image path.
        if (TextUtils.equals(user.getAvatar(), "-1")) {
            baseViewHolder.setVisible(R.id.a_0,true);
            baseViewHolder.setVisible(R.id.vs,false);

            baseViewHolder.setText(R.id.a_0,user.getNickName());

            return;
        }
        // Both visibilities are set again on every bind because holders are reused between rows.
        baseViewHolder.setVisible(R.id.a_0,false);
        baseViewHolder.setVisible(R.id.vs,true);

        CircleImageView imageView = (CircleImageView)baseViewHolder.getView(R.id.vs);
        ImageUtil.loadInto(context,user.getAvatar(),imageView);
    }
}
