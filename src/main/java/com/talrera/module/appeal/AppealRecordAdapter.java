/*
 * Binds each appeal record to a row: the doll icon and name, the record time formatted from Unix
 * seconds, and a status label picked by the status code.
 */
package com.talrera.module.appeal;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppealRecordAdapter extends BaseQuickAdapter<AppealRecordEntity.AppealRecord, BaseViewHolder> {

    /**
     * Labels follow status-code order, so code 1 uses the first entry and code 6 the last.
     */
    private String[] statusLabels = {"已申诉", "已驳回", "已补币", "已补娃娃", "补币审核中", "补娃娃审核中"};

    public AppealRecordAdapter(int layoutResId, @Nullable List<AppealRecordEntity.AppealRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealRecordEntity.AppealRecord item) {
        ImageUtil.loadOverShapeImg((ImageView) helper.getView(R.id.ty), item.icon);
        // An empty name leaves the name view untouched.
        if (!TextUtils.isEmpty(item.dollName)) {
            helper.setText(R.id.ajm, item.dollName);
        }

        // The time field holds seconds as text, and multiplying by 1000 gives the milliseconds
        // Date expects, e.g. "90" becomes 90000 ms. A non-numeric value throws
        // NumberFormatException.
        Date dateTime = new Date(Long.parseLong(item.time) * 1000);
        SimpleDateFormat ft = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        helper.setText(R.id.ag8, ft.format(dateTime));
        // The status code minus one picks the label, and codes above 6 are clamped to the last
        // label: status 3 gives index 2, and status 9 gives min(5, 8) = 5.
        helper.setText(R.id.amn, statusLabels[Math.min(statusLabels.length - 1, item.status - 1)]);
        if (helper.getLayoutPosition() == getData().size()) {
            helper.setGone(R.id.aq9, false);
        }
    }
}
