/*
 * Binds one catch-record row: the avatar image, how long ago the catch started, and a line of text
 * built from the player's username and the record name. The list adapter calls convert once for
 * each row it shows, passing that row's record.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.NickUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsCatchRecordAdpater extends BaseQuickAdapter<DollsCatchRecordEntity.CatchRecords, BaseViewHolder> {



    private TransitionTime transitionTime;

    public DollsCatchRecordAdpater(@LayoutRes int layoutResId, @Nullable List<DollsCatchRecordEntity.CatchRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DollsCatchRecordEntity.CatchRecords catchRecords) {
        // An empty or null avatar URL falls back to a bundled drawable, so a recycled row never
        // keeps the image of an earlier record.
        if(!TextUtils.isEmpty(catchRecords.avatar)) {
            ImageUtil.loadImg((ImageView)holder.getView(R.id.ow),catchRecords.avatar);
        }else{
            ImageUtil.loadImg((ImageView)holder.getView(R.id.ow),R.drawable.a2o);
        }
        // A new TransitionTime is made on every bind with the current time. The day distance is
        // therefore measured from the moment the row is drawn, not from when the list was loaded.
        transitionTime = new TransitionTime(System.currentTimeMillis());
        String dateStr = transitionTime.twoDateDistanceOfDay(catchRecords.startTime);
        holder.setText(R.id.aeq, dateStr);
        String userName = catchRecords.username;
        String catchRecordName = catchRecords.name;
        // The username and the record name are passed together to NickUtils.hideUserNick, and its
        // result is the row's only text line.
        String info = NickUtils.hideUserNick(userName, catchRecordName);
        holder.setText(R.id.ajq, info);
    }
}
