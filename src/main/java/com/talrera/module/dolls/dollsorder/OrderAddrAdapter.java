/*
 * Binds the user's saved delivery addresses to list rows and lets a row's checkbox make that
 * address the default. convert fills in the name, the phone and a full address line, shows any
 * controlled text, registers child-click ids for the host to handle, and resets the default
 * checkbox. Checking a box sends the set-default request. When the request succeeds, the adapter
 * marks only that row as default in its data and then redraws every row.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class OrderAddrAdapter extends BaseQuickAdapter<AddressEntity.DataBean.AddrsBean, BaseViewHolder> {

    private int checkedPosition = 0;

    public OrderAddrAdapter(@LayoutRes int layoutResId, @Nullable List<AddressEntity.DataBean.AddrsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBean.AddrsBean item) {
        //收货人名称
        String toname = item.getToname();
        //需要显示的手机号
        String phone = item.getPhone();
        //详细地址
        String addr = item.getAddr();

        // Empty values are written as "" so that a recycled row does not keep the previous
        // address's text.
        if (!TextUtils.isEmpty(toname)) {
            helper.setText(R.id.alb, toname);
        } else {
            helper.setText(R.id.alb, "");
        }

        if (!TextUtils.isEmpty(phone)) {
            helper.setText(R.id.akj, phone);
        } else {
            helper.setText(R.id.akj, "");
        }

        // The region prefix is province+city+area, plus the town when one is set, and it is
        // skipped when addr already contains province+city+area. For example, with province "P",
        // city "C", area "A" and addr "Road 1", the row shows "PCARoad 1", while an addr of
        // "PCARoad 1" is shown as it is. The containment test never includes the town.
        if (!TextUtils.isEmpty(addr) && TextUtils.isEmpty(item.getTown())) {
            if (addr.contains(item.getProvince() + item.getCity() + item.getArea())) {
                helper.setText(R.id.ald, addr);
            } else {
                helper.setText(R.id.ald, item.getProvince() + item.getCity() + item.getArea() + addr);
            }
        } else if (!TextUtils.isEmpty(addr) && !TextUtils.isEmpty(item.getTown())) {
            if (addr.contains(item.getProvince() + item.getCity() + item.getArea())) {
                helper.setText(R.id.ald, addr);
            } else {
                helper.setText(R.id.ald, item.getProvince() + item.getCity() + item.getArea() + item.getTown() + addr);
            }
        } else {
            helper.setText(R.id.ald, "");
        }


        // The label is gone when controlled is empty and otherwise shows that text.
        boolean isControlledNull = TextUtils.isEmpty(item.controlled);
        helper.setGone(R.id.afd, !isControlledNull);
        if (!isControlledNull) {
            helper.setText(R.id.afd, item.controlled);//设置管制文案
        }

        // These calls only register the ids, and the clicks reach whatever item child click
        // listener the adapter's owner sets.
        helper.addOnClickListener(R.id.a54);
        helper.addOnClickListener(R.id.agz);
        helper.addOnClickListener(R.id.agd);

        final CheckBox cbDefault = helper.getView(R.id.f0);
        // The listener is removed before setChecked, so restoring a recycled row's state cannot
        // fire the previous binding's listener and send a request.
        cbDefault.setOnCheckedChangeListener(null);
        cbDefault.setChecked(item.defaultSelection);
        // The current default is disabled and cannot be unchecked, so the only way to change the
        // default is to check another row.
        cbDefault.setEnabled(!item.defaultSelection);
        cbDefault.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChecked(item, buttonView, isChecked));
    }

    private void onDefaultChecked(AddressEntity.DataBean.AddrsBean item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置默认收货地址
            int pos = getData().indexOf(item);
            setDefaultAddress(String.valueOf(item.getAddressId()), pos);
        }
    }

    private void setDefaultAddress(String addressId, int position) {
        Call<BaseEntity<Object>> call = App.retrofit.create(IEditAddrModel.class).requestSetDefaultAddr(addressId);
        call.enqueue(new Tcallback<BaseEntity<Object>>() {
            @Override
            public void onCallback(BaseEntity<Object> data, int id) {
                // Only a positive id counts as success, and then exactly the row at position
                // becomes the default.
                if (id > 0) {
                    ToastUtil.show("设置成功！");
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == position) {
                            getData().get(i).defaultSelection = true;
                        } else {
                            getData().get(i).defaultSelection = false;
                        }
                    }
                }
                // Called on every outcome, so after a failure the rebinding puts the checkbox back
                // to the item's unchanged flag.
                notifyDataSetChanged();
            }
        }.acceptNullData(true));
    }

    public void setChecked(int position) {
        checkedPosition = position;
    }
}
