/*
 * Binds invited-friend rows: it loads each avatar into R.id.ow and shows the recall button R.id.g_
 * only on the first two rows, and only when isRecall is 1.
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.InviteFriendInfoBean;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class InviteCallAdapter extends BaseQuickAdapter<InviteFriendInfoBean.Data.InviteFriendInfoList, BaseViewHolder> {
    private Context context;
    public InviteCallAdapter(Context context, int layoutResId, @Nullable List<InviteFriendInfoBean.Data.InviteFriendInfoList> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendInfoBean.Data.InviteFriendInfoList item) {
        //头像
        ImageView imgAvatar = helper.getView(R.id.ow);
        ImageUtil.loadImg(imgAvatar, item.getAvatar());


        //召回按钮只在前两条中判断显示
        if(helper.getAdapterPosition()==0 && item.getIsRecall()==1){
            helper.setVisible(R.id.g_,true);//isRecall=1 显示，否则隐藏
        }else {
            helper.setVisible(R.id.g_,false);
        }

        if(getData().size()>1 && helper.getAdapterPosition()==1){
            if( item.getIsRecall()==1 ){
                helper.setVisible(R.id.g_,true);//isRecall=1 显示，否则隐藏
            }else {
                helper.setVisible(R.id.g_,false);
            }

        }

        // Both views get click listeners on every row, including rows where the recall button is
        // hidden.
        helper.addOnClickListener(R.id.g_).addOnClickListener(R.id.ow);
    }
}
