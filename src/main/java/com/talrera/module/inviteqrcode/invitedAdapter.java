package com.talrera.module.inviteqrcode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of InvitedFragment: avatar, nick and registration time of each invited friend. Row clicks
 * go to the listener given at construction.
 */
class invitedAdapter extends BaseQuickAdapter<InvitedGuysBean.FriendsBean, BaseViewHolder> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    invitedAdapter(int layoutResId, List<InvitedGuysBean.FriendsBean> data, OnItemClickListener listener) {
        super(layoutResId, data);
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedGuysBean.FriendsBean item) {
        // An empty avatar shows the default one, so a recycled row keeps no earlier friend's.
        ImageUtil.loadImg(helper.getView(R.id.n2), item.getAvatar());
        helper.setText(R.id.zv, item.getNick());
        // registerTime is in seconds.
        helper.setText(R.id.time, dateFormat.format(new Date(item.getRegisterTime() * 1000L)));
    }
}
