/*
 * Binds each caught doll into a grid cell: name, image with a fallback drawable, catch time and,
 * while stateVisible is on, a shipping badge with an optional countdown. Padding alternates by
 * layout position, so each column gets a wide outer edge and a narrow inner one.
 */
package com.talrera.module.myinfo.userdolls;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {

    /**
     * Read in every convert call; when off, the shipping badge is hidden.
     */
    private boolean stateVisible;

    public static final int UNSHIPPED = 0;
    public static final int SHIPPED = 1;

    public DollsAdapter(@Nullable List data) {
        super(R.layout.jv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {

        int position = helper.getLayoutPosition();

        RelativeLayout layoutPresent = helper.getView(R.id.a44);

        // With the fragment's single header row, the first doll sits at position 1, and (1 - 1) %
        // 2 == 0 gives it 9dp on the left and 3.5dp on the right. The second doll, at position 2,
        // gets the mirror image.
        if ((position - 1) % 2 == 0) {
            layoutPresent.setPadding(ALDisplayMetricsManager.dip2px(mContext, 9f), ALDisplayMetricsManager.dip2px(mContext, 0f), ALDisplayMetricsManager.dip2px(mContext, 3.5f),
                    ALDisplayMetricsManager.dip2px(mContext, 9f));
        } else {
            layoutPresent.setPadding(ALDisplayMetricsManager.dip2px(mContext, 3.5f), ALDisplayMetricsManager.dip2px(mContext, 0f), ALDisplayMetricsManager.dip2px(mContext, 9f),
                    ALDisplayMetricsManager.dip2px(mContext, 9f));
        }

        helper.setText(R.id.adn, item.dollName);

        // 娃娃图片
        if (!TextUtils.isEmpty(item.dollImage)) {
            ImageUtil.loadImg(helper.getView(R.id.qt), item.dollImage);
        } else {
            ImageUtil.loadImg(helper.getView(R.id.qt), R.drawable.app_launcher);
        }

        // 时间
        long time = item.catchTime * 1000L;
        // catchTime holds seconds. The 1000L factor makes the product a long, so large values do
        // not wrap as an int would.
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        helper.setText(R.id.ad7, format.format(date));
        if (!stateVisible) {
            // 发货状态
            helper.setVisible(R.id.aj5, stateVisible);
        } else {
            helper.setVisible(R.id.aj5, stateVisible);
            TextView textView = helper.getView(R.id.aj5);
            textView.setText(UserDollsEntity.getStatusString(item.status));
            textView.setTextColor(UserDollsEntity.getStatusTextColor(App.mContext, item.status));
            textView.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));

            // The countdown needs both a status at or below UNSHIPPED and time left, so status 0
            // with leftTime 0 hides it.
            if (item.status <= UNSHIPPED && item.leftTime > 0) {// 未发货
                helper.setVisible(R.id.ae6, true);
                helper.setText(R.id.ae6, FormatUtils.countdownDay(item.leftTime));
            } else {
                helper.setVisible(R.id.ae6, false);
            }
            // This narrows the visibility set just above: the countdown shows only while finished
            // and is_expire are both 0.
            if (item.finished != 0 || item.is_expire != 0) {
                helper.setVisible(R.id.ae6, false);
            }
        }
    }

    /**
     * Only rows bound after this call pick up the change, because the adapter is not notified
     * here.
     */
    public void setStateVisible(boolean stateVisible) {
        this.stateVisible = stateVisible;
    }
}
