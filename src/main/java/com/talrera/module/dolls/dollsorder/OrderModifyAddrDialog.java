/*
 * A dialog that moves an existing order to one of the user's saved addresses. onViewCreated builds
 * a single-selection adapter and loads the address list. Tapping a row selects it, and confirming
 * asks a second time before sending the chosen address id with orderId. On success it calls the
 * optional listener and dismisses itself. The add button opens EditAddrActivity, and an OK result
 * from it reloads the list. orderId is held in a field set by newInstance, while the arguments
 * Bundle stays empty.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改地址弹框
 */

public class OrderModifyAddrDialog extends ExposedDialogFragment {

    /**
     * The request code for EditAddrActivity, matched in onActivityResult to trigger a reload.
     */
    public static final int REQUEST_NEW = 0;//新建地址
    @BindView(R.id.aq5)
    ShapeView viewBg;
    @BindView(R.id.anb)
    TextView tvTitle;
    @BindView(R.id.af8)
    TextView tv_confirm;
    @BindView(R.id.aeg)
    TextView tvCancel;
    @BindView(R.id.a3h)
    RecyclerView recyclerView;
    @BindView(R.id.ad4)
    TextView tvAddAddr;

    /**
     * Set in onCreateView and released and cleared in onDestroyView.
     */
    Unbinder unbinder;

    private String orderId;//订单id
    private RecyclerAdapter<AddressEntity.DataBean.AddrsBean> addrAdapter;
    /**
     * Optional; it is called only after the server accepts the address change, just before the
     * dialog dismisses.
     */
    private OnKnowClickListener knowClickListener;

    /**
     * The order id is assigned straight to the field; the Bundle passed to setArguments carries
     * nothing.
     */
    public static OrderModifyAddrDialog newInstance(String orderId) {
        Bundle args = new Bundle();
        OrderModifyAddrDialog fragment = new OrderModifyAddrDialog();
        fragment.orderId = orderId;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results; only an OK result for REQUEST_NEW reloads the list.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_NEW) {
            loadAddressList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hh);
        setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ex, container, false);
        // The binding has to happen here, because onViewCreated and the click handler use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.aeg, R.id.af8, R.id.ad4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aeg:
                dismissAllowingStateLoss();
                break;
            case R.id.af8:
                // Returns null until a row has been tapped, so confirming with no selection shows
                // a hint and keeps the dialog open.
                AddressEntity.DataBean.AddrsBean selectItem = addrAdapter.getSelectItem();
                if (selectItem == null) {
                    ToastUtil.show("请选择修改的地址");
                    return;
                }
                // A second confirmation; its click callback calls modifyAddress with the item
                // selected at the moment confirm was tapped.
                MessageDialog.newInx()
                        .setTitle("是否确定修改？")
                        .setMsg("为了高效发货，收货地址修改成功后，不得再次修改。")
                        .setButton("取消修改", "确定修改")
                        .setOnClickListener(button -> {
                            modifyAddress(selectItem, button);
                        }).show(getChildFragmentManager(), null);
                break;
            case R.id.ad4:
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(new Intent(getContext(),EditAddrActivity.class),REQUEST_NEW);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, so loadAddressList and the confirm handler both depend on
        // onViewCreated having run first.
        addrAdapter = new RecyclerAdapter<AddressEntity.DataBean.AddrsBean>(getContext(), R.layout.iu) {
            @Override
            protected void convert(BaseViewHolder csh, AddressEntity.DataBean.AddrsBean bean) {
                csh.setText(R.id.ajm, bean.getToname());
                csh.setText(R.id.aki, bean.getPhone());
                // Shows the full address by joining province, city, area, town and street address
                // without separators.
                csh.setText(R.id.ad5, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getTown() + bean.getAddr());
                csh.setVisible(R.id.qd, bean.defaultSelection);
                // The selected item's view is marked activated; onSelect redraws every row so that
                // the previously selected row updates too.
                csh.getView(R.id.ap8).setActivated(bean.isSelected());
                csh.setOnItemClickListener(v -> {
                    onSelect(bean, v);
                });
            }

            private void onSelect(AddressEntity.DataBean.AddrsBean bean, View v) {
                // The whole list is refreshed rather than one row, so every row redraws its
                // activated state from isSelected.
                setSelectItem(bean);
                notifyDataSetChanged();
            }
        };
        recyclerView.setAdapter(addrAdapter);
        loadAddressList();
    }

    private void modifyAddress(AddressEntity.DataBean.AddrsBean bean, View button) {
        ((BaseActivity) getActivity()).getApi().orderModifyAddr(bean.getAddressId(), orderId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> baseEntity, int code) {
                // Only a positive code is acted on: toast, listener, then dismiss; any other code
                // leaves the dialog open.
                if (code > 0) {
                    ToastUtil.show("地址修改成功");
                    if (knowClickListener != null) {
                        knowClickListener.onClick();
                    }
                    dismissAllowingStateLoss();
                }
            }
        }.acceptNullData(true));
    }

    private void loadAddressList() {

        App.retrofit.create(IEditAddrModel.class).requestUserAddress().enqueue(new Callback<AddressEntity>() {
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                // Same branching as the management screen, but setNewData replaces the adapter's
                // data, and nothing shows progress.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getContext(), "请求失败");
                } else if (response.body().getCode() == 200) {
                    // 获取地址成功后展示地址
                    addrAdapter.setNewData(response.body().getData().getAddrs());
                } else {
                    ToastUtil.showToast(getContext(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                // A network failure shows the throwable's own message.
                ToastUtil.showToast(getContext(), t.getMessage());
            }
        });
    }
    /**
     * The callback run after a successful address change.
     */
    public interface OnKnowClickListener {
        void onClick();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public OrderModifyAddrDialog setOnKownClickListener(OnKnowClickListener l) {
        this.knowClickListener = l;
        return this;
    }
}
