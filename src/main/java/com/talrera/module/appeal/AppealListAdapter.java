/*
 * Binds each appeal reason row. The selected state marks the row the user just tapped, and the
 * activated state marks the row whose reasonId matches the id already stored on the server. Only
 * the row named 其他 can show a text input, and only when it is selected or activated. The adapter
 * keeps the same list the activity fills, so listData's size follows the activity's changes. Each
 * bind of the 其他 row posts its EditText on EventBus.
 */
package com.talrera.module.appeal;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AppealListAdapter extends BaseQuickAdapter<AppealListInfo, BaseViewHolder> {

    private String otherContent;
    private String selectedId;
    private List<AppealListInfo> listData;

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public AppealListAdapter(int layoutResId, @Nullable List<AppealListInfo>  data) {
        super(layoutResId, data);
        listData = data;
    }

    /**
     * Filled content locks the input; empty content leaves it editable without clearing any old
     * text.
     */
    private void bindOtherInput(BaseViewHolder helper, String content) {
        EditText et = helper.getView(R.id.kv);
        if (!TextUtils.isEmpty(content)) {
            et.setText(content);
            et.setEnabled(false);
        } else {
            et.setEnabled(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealListInfo item) {
        helper.getView(R.id.pp).setSelected(item.isSelceted);
        if (!TextUtils.isEmpty(selectedId)) {
            helper.getView(R.id.pp).setActivated(TextUtils.equals(item.reasonId, selectedId));
        } else {
            helper.getView(R.id.pp).setActivated(false);
        }

        // The last row hides view apj; e.g. with 4 reasons, position 3 hides it.
        if (helper.getLayoutPosition() == listData.size() - 1) {
            helper.setVisible(R.id.apj, false);
        } else {
            helper.setVisible(R.id.apj, true);
        }

        helper.setText(R.id.afa, item.reasonName);

        // A selected row takes its input text from item.caption; a row that is only activated
        // takes the stored otherContent.
        if (helper.getView(R.id.pp).isSelected() || helper.getView(R.id.pp).isActivated()) {
            if (TextUtils.equals(item.reasonName, "其他")) {
                helper.setGone(R.id.kv, true);
                if (helper.getView(R.id.pp).isSelected()) {
                    bindOtherInput(helper, item.caption);
                } else if (helper.getView(R.id.pp).isActivated()) {
                    bindOtherInput(helper, otherContent);
                }
            } else {
                helper.setGone(R.id.kv, false);
            }

        } else {
            helper.setGone(R.id.kv, false);
        }

        // Posted on every bind of this row, so the activity holds the most recently bound view.
        if (TextUtils.equals(item.reasonName,"其他")) {
            EditText view = helper.getView(R.id.kv);
            EventBus.getDefault().post(view);
        }
    }
}
