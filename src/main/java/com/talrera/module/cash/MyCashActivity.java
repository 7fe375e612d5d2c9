/*
 * Shows the cash balance and a list of fixed withdrawal amounts, and sends an Alipay withdrawal
 * for a chosen amount. initData starts the balance and Alipay-binding requests, then builds the
 * list. Each row's withdraw button is enabled only when App.myAccount.data.cash covers its amount.
 * Tapping a row opens BindAlipayActivity if no account is known, whose result fills alipayAccount;
 * otherwise it asks for confirmation and calls withdraw. lastCash marks that the list has loaded,
 * so later balance changes redraw the enabled states.
 */
package com.talrera.module.cash;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.cash.bean.AlipayAccount;
import com.talrera.module.cash.bean.Cash;
import com.talrera.module.cash.bean.CashItem;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 作用:我的现金
 */
public class MyCashActivity extends BaseActivity {


    @BindView(R.id.aar)
    TextView tvAmount;
    @BindView(R.id.a5_)
    RecyclerView rvGold;

    private RecyclerAdapter<CashItem> adapter;

    /**
     * Stays null until the withdrawal list loads; loadCash and onResume redraw rows only once it
     * is set.
     */
    private Double lastCash = null;
    private AlipayAccount alipayAccount;
    /**
     * Becomes true once a binding response carries a positive code.
     */
    private boolean alipayBound;
    @BindView(R.id.agz)
    TextView tvNote;

    /**
     * Called from the confirmation dialog's button.
     */
    private void onWithdrawClicked(CashItem item, View v) {
        withdraw(item);
    }

    private void loadAlipayStatus() {
        Tcallback<BaseEntity<AlipayAccount>> tcallback = new Tcallback<BaseEntity<AlipayAccount>>() {
            @Override
            public void onCallback(BaseEntity<AlipayAccount> item, int position) {
                dismissLoadingProgress();
                if (position > 0) {
                    alipayAccount = item.data;
                    App.myAccount.data.alipayAccount = alipayAccount;
                }
                if (item != null && item.code > 0) {
                    alipayBound = true;
                }
            }
        };
        getApi().reqAlipayStatus(App.myAccount.data.sid).enqueue(tcallback);
    }

    private void loadCash() {
        Retrofit retrofit = App.economicRetrofit;
        DollService dollService = retrofit.create(DollService.class);
        Call<com.talrera.compose.bean.BaseEntity<Cash>> call = dollService.reqCash(App.myAccount.data.sid);
        Tcallback<BaseEntity<Cash>> tcallback2 = new Tcallback<BaseEntity<Cash>>() {
            @Override
            public void onCallback(BaseEntity<Cash> item, int position) {
                if (position > 0) {
                    App.myAccount.data.cash = item.data.getRmb();
                    tvAmount.setText("" + App.myAccount.data.cash);
                    // Redraws only when the list has loaded and the balance has changed, since
                    // each row's enabled state depends on the cash.
                    if (lastCash != null && App.myAccount.data.cash != lastCash) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        call.enqueue(tcallback2);
    }

    private void confirmWithdraw(CashItem item) {
        // onActivityResult only stores the bound account, so the user must tap the row again to
        // withdraw.
        if (alipayAccount == null) {
            // 2001: request code for binding an Alipay account
            startActivityForResult(new Intent(this, BindAlipayActivity.class), 2001);
            return;
        }
        MessageDialog messageDialog = MessageDialog.newInstance(R.layout.e0);
        messageDialog.setMsg(item.getRmb() + "元支付宝红包?").setButton("Cancel", "Withdraw").setOnClickListener(v1 ->
                onWithdrawClicked(item, v1)).showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Needs a non-null alipayAccount, which confirmWithdraw guarantees. On success it updates the
     * balance and opens CashDetailActivity.
     */
    private void withdraw(CashItem item) {
        showLoadingProgress();
        Call<com.talrera.compose.bean.BaseEntity<Cash>> call = App.economicRetrofit.create(DollService.class).
                reqWithdraw(App.myAccount.data.sid,
                        item.getRmb(),
                        alipayAccount.getAlipay(),
                        alipayAccount.getName());

        call.enqueue(new Tcallback<BaseEntity<Cash>>() {
            @Override
            public void onCallback(BaseEntity<Cash> item, int position) {
                dismissLoadingProgress();
                if (position > 0) {
                    App.myAccount.data.cash = item.data.getRmb();
                    tvAmount.setText("" + item.data.getRmb());
                    ToastUtil.showToast(MyCashActivity.this, "兑换成功");
                    startActivity(new Intent(MyCashActivity.this, CashDetailActivity.class));
                }
            }
        }.acceptNullData(true));
    }

    @Override
    protected int getContentView() {
        return R.layout.bk;
    }

    @Override
    protected void initData() {
        // These requests start before the adapter exists. loadCash's redraw is guarded by
        // lastCash, which is set only after the adapter is built.
        loadCash();
        loadAlipayStatus();
        rvGold.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<CashItem>(this, R.layout.kb) {

            @Override
            protected void c(BaseViewHolder holder, CashItem item) {

                // Hides the divider on the last row.
                holder.setVisible(R.id.divider, getItemIndex(item) < getItemCount() - 1);
                holder.setText(R.id.ahs, item.getRmb() + "");
                holder.setText(R.id.akz, String.format("支付宝红包%d元", item.getRmb()));
                holder.setOnClickListener(R.id.eu, v -> j(item, v));

                // With cash 15, a 10 yuan row is enabled and a 20 yuan row is disabled.
                holder.setEnabled(R.id.eu, App.myAccount.data.cash >= item.getRmb());

            }

            private void j(CashItem item, View v) {
                confirmWithdraw(item);
            }
        };

        rvGold.setAdapter(adapter);

        Tcallback<BaseEntity<List<CashItem>>> tcallback = new Tcallback<BaseEntity<List<CashItem>>>() {
            @Override
            public void onCallback(BaseEntity<List<CashItem>> item, int position) {
                if (position > 0) {
                    // Snapshots the balance so a later loadCash result can tell whether rows need
                    // a redraw.
                    lastCash = App.myAccount.data.cash;
                    adapter.onLoadSuccess(item.data, false);
                }
            }
        };

        getApi().reqWithdrawList(App.myAccount.data.sid).enqueue(tcallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 matches the request made in confirmWithdraw, and the account comes back in the
        // "ali" extra.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            alipayAccount = (AlipayAccount) data.getSerializableExtra("ali");
            App.myAccount.data.alipayAccount = alipayAccount;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The balance may have changed in ConvertCoinActivity, which writes
        // App.myAccount.data.cash. Rows are redrawn only once the list exists.
        tvAmount.setText("" + App.myAccount.data.cash);
        if (lastCash != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * di opens the coin exchange screen and dh opens the cash detail screen.
     */
    @OnClick({R.id.di, R.id.dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.di:
                startActivity(new Intent(this, ConvertCoinActivity.class));
                break;
            case R.id.dh:
                startActivity(new Intent(this, CashDetailActivity.class));
                break;
        }
    }
}
