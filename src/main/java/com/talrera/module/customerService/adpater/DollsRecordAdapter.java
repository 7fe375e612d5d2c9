/*
 * Renders each play record as a list row: icon, doll name, formatted start time, a status label
 * with its color, and the visibility of an extra view. BaseQuickAdapter calls convert for every
 * row it binds. The label comes from the record's status when that is positive and otherwise from
 * its result, and a result of -1 overrides both with a processing label.
 */
package com.talrera.module.customerService.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsRecordAdapter extends BaseQuickAdapter<DollsRecordEntity.PlayListBean, BaseViewHolder> {
    public static final String GRASP = "1";
    public static final String UNGRASP = "0";
    /**
     * Indexed by the numeric result, clamped to the last entry.
     */
    private String[] grabResultTexts = new String[]{"未抓中", "成功抓中", "系统赠送", "系统赠送"};
    /**
     * Indexed by the status value, clamped to the last entry.
     */
    private String[] statusTexts = new String[]{"未抓中", "已申诉", "已驳回", "已补币", "已补娃娃", "已申诉"};

    private Context context;

    public DollsRecordAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<DollsRecordEntity.PlayListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsRecordEntity.PlayListBean item) {
        ImageUtil.loadImg((ImageView) helper.getView(R.id.ie), item.getIcon());
        helper.setText(R.id.ajm, item.getDollName());

        Date date = new Date(Long.parseLong(item.getStartTime()) * 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String dateTime = format.format(date);
        helper.setText(R.id.ag8, dateTime);

        String result = item.getResult();
        // A non-numeric result string throws NumberFormatException here.
        int rawResult = Integer.parseInt(result);
        // Negative results map to index 0, e.g. -1 gives "未抓中" before the -1 branch below replaces
        // the label.
        int index = rawResult < 0 ? 0 : rawResult;
        int status = item.getStatus();
        // A positive status wins over the result, e.g. status 7 gives min(5, 7) = 5, "已申诉"; status
        // 0 with result 3 gives grabResultTexts[3].
        helper.setText(R.id.amn, item.getStatus() > 0 ?
                statusTexts[Math.min(statusTexts.length - 1, item.getStatus())] : grabResultTexts[Math.min(grabResultTexts.length - 1, index)]);

        // The color and the date visibility are reset on every bind because rows are recycled and
        // may still hold a previous item's state.
        int colorId = ContextCompat.getColor(context, R.color.c_);
        helper.getView(R.id.ag8).setVisibility(View.VISIBLE);
        boolean hasLine = false;
        // Order matters: result -1 replaces the label with "处理中" and hides the date even when
        // status is positive, and only result 0 with status 0 sets hasLine.
        if (index > 0) {
            colorId = ContextCompat.getColor(context, R.color.gk);
        } else if (rawResult == -1) {
            helper.getView(R.id.ag8).setVisibility(View.GONE);
            helper.setText(R.id.amn, "处理中");
        } else if (status == 0) {
            hasLine = true;
        }
        helper.setTextColor(R.id.amn, colorId);
        // The view at R.id.ov is shown only when hasLine is true and is gone otherwise.
        helper.setGone(R.id.ov, hasLine);
    }

}
