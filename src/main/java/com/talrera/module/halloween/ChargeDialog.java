/*
 * Shows coin packages in a selectable list and starts a payment for the selected package through
 * WebPayAgent when one of the payment buttons is tapped. The adapter is built in onCreate,
 * attached in onViewCreated, and filled by the request made from onActivityCreated, whose response
 * then reapplies any selection index restored from saved state. The dialog and its pay agent are
 * registered on the EventBus for the dialog's lifetime, and an Account event closes it.
 */
package com.talrera.module.halloween;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialogF;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PurchaseData;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;

/**
 * 购买充值对话框
 */
public class ChargeDialog extends CompatDialogF {


    @BindView(R.id.dq)
    View bnHuawei;
    @BindView(R.id.ev)
    View bnWx;
    @BindView(R.id.d2)
    View bnAli;
    @BindView(R.id.a5e)
    RecyclerView rvItem;

    private RecyclerAdapter<PurchaseEntity> itemAdapter;

    /**
     * Row index to reselect once packages load; 0 by default, or the value saved under "pos" after
     * a recreation.
     */
    private int selectedPosition;
    private WebPayAgent payAgent;

    public static ChargeDialog newInstance() {
        Bundle args = new Bundle();
        ChargeDialog fragment = new ChargeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadPurchaseItems() {
        Call<BaseEntity<PurchaseData>> call = App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestPurchaseItemDate(1, Account.curSid(), App.platForm, App.mContext.getString(R.string.kh));
        call.enqueue(new Tcallback<BaseEntity<PurchaseData>>() {
            @Override
            public void onCallback(BaseEntity<PurchaseData> bean, int id) {
                if (id > 0) {
                    final List<PurchaseEntity> matesDolls = bean.data.getCommonList();
                    itemAdapter.setNewData(matesDolls);
                    // The saved index is applied only if the new list is long enough; for example,
                    // a saved 3 with only 2 packages skips the reselection.
                    if (itemAdapter.getData().size() > selectedPosition) {
                        itemAdapter.setSelectItem(selectedPosition);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so selectedPosition has already been
        // restored by the time the response handler reads it.
        loadPurchaseItems();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemAdapter = new RecyclerAdapter<PurchaseEntity>(getContext(), R.layout.l2) {
            @Override
            protected void convert(BaseViewHolder holder, final PurchaseEntity item) {
                holder.setText(R.id.aar, item.getAmount() + "币");
                holder.setText(R.id.aef, item.getDesc());
                holder.setText(R.id.ahs, "￥" + item.getRmb());
                // Mirrors the item's selected flag onto the row's activated state.
                holder.itemView.setActivated(item.isSelected());

                holder.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Refreshes the whole list after selecting, so any row whose selected flag
                        // changed is redrawn.
                        setSelectItem(item);
                        notifyDataSetChanged();
                    }
                });
            }
        };

        // The agent is tied to the host activity, so this dialog must be shown from a BaseActivity
        // or the cast throws ClassCastException.
        payAgent = new WebPayAgent((BaseActivity) getActivity());

        EventBus.getDefault().register(this);
        // The pay agent is registered as its own subscriber and unregistered in onDestroy
        // alongside the dialog.
        EventBus.getDefault().register(payAgent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(payAgent);
    }

    public void onEventMainThread(Account bean) {
        // Any Account event delivered on the main thread closes the dialog.
        dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PurchaseEntity selectItem = itemAdapter.getSelectItem();
        if (selectItem != null) {
            // Saved only when something is selected; with no selection the key is absent and the
            // restore falls back to 0.
            outState.putInt("pos", itemAdapter.getSelectPosition());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fh;
    }

    @OnClick({R.id.dq, R.id.ev, R.id.d2})
    public void onViewClicked(View view) {
        PurchaseEntity selectItem = itemAdapter.getSelectItem();
        if (selectItem == null) {
            ToastUtil.showToast(getContext(), "");
            return;
        }
        // Each button id maps to one agent request with the selected product id; an id outside the
        // three does nothing.
        switch (view.getId()) {
            case R.id.d2:
                payAgent.requestAliPay(selectItem.getProductId(), "");
                break;

            case R.id.ev:
                payAgent.requestWXpayInfo(selectItem.getProductId(), "");
                break;
            case R.id.dq:
                payAgent.reqHuaweiPay(selectItem.getProductId(), "");
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Huawei button is forced visible and the Alipay button hidden, whatever the layout
        // declares, so the Alipay branch above cannot be reached by a tap.
        bnHuawei.setVisibility(View.VISIBLE);
        bnAli.setVisibility(View.GONE);

        Resources resources = getResources();
        rvItem.addItemDecoration(new LinearDivider(0, resources
                .getDimensionPixelSize(R.dimen.hf)));

        rvItem.setAdapter(itemAdapter);

        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("pos", 0);
        }
    }
}
