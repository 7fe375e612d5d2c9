package com.talrera.module.order;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.ToastUtil;

/**
 * On success, marks that row's address as confirmed and redraws only that position.
 */
class OrderChildFragment$3 extends Tcallback<BaseEntity<String>> {

    int position;
    OrderChildFragment fragment;

    @Override
    public void onCallback(BaseEntity<String> entity, int code) {
        if (code > 0) {
            ToastUtil.show("确认地址成功");
            fragment.adapter.getData().get(position).setModifyAddress(1);
            fragment.adapter.notifyItemChanged(position);
        }
    }
}
