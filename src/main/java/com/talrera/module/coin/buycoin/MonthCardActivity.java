/*
 * Shows a list of super week and month cards loaded from the server and lets the user buy one.
 * initData builds the adapter, attaches it to the bound RecyclerView and calls loadCardItems,
 * whose reply replaces the adapter data. Tapping a card may first show a tip dialog, then opens
 * PayCoinDialog, whose go-to-pay callback runs startPay. startPay maps the chosen pay constant to
 * a request code; on success it closes the dialog and reloads the list. The payDialog field is
 * shared by these steps and set to null on close and on destroy.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.util.DialogUtils;
import com.talrera.view.MonthView;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.PayCoinDialog;

import java.math.BigDecimal;

@Deprecated
public class MonthCardActivity extends BaseActivity {

    /**
     * Pay choices passed back by PayCoinDialog's go-to-pay callback; startPay turns them into
     * PayReqV2.payType codes.
     */
    public static final int PAY_WEIXIN = 100;
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_HUAWEI = 300;
    public static final int PAY_VALBEDOR = 400;
    /**
     * Assigned by MonthCardActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.a7j)
    RecyclerView rv;
    private RecyclerAdapter<PurchaseEntity> adapter;
    /**
     * Currently open pay dialog, or null once its close listener fires or the activity is
     * destroyed; dismissPayDialog checks for null.
     */
    private PayCoinDialog payDialog;

    @Override
    protected void initData() {
        adapter = new RecyclerAdapter<PurchaseEntity>(this, R.layout.jr) {
            @Override
            protected void convert(BaseViewHolder helper, PurchaseEntity item) {
                // Type 4 is the week card; every other value gets the month-card images, label and
                // 30-day split.
                int chargeType = item.getChargeType();
                helper.setImageResource(R.id.cn, chargeType == 4 ? R.drawable.yu : R.drawable.yr);
                helper.setBackgroundRes(R.id.aqb, chargeType == 4 ? R.drawable.yl : R.drawable.ym);
                helper.setText(R.id.aqb, chargeType == 4 ? "超级\n周卡" : "超级\n月卡");
                helper.setImageResource(R.id.sx, chargeType == 4 ? R.drawable.yv : R.drawable.ys);
                helper.setImageResource(R.id.sy, chargeType == 4 ? R.drawable.yw : R.drawable.yt);

                MonthView amount = (MonthView) helper.getView(R.id.a0i);
                MonthView award = (MonthView) helper.getView(R.id.a0n);
                amount.setRightStr(item.getAmount() + "币");

                // The award is split evenly per day with integer division, so the remainder is
                // dropped: 210 on a week card shows 30币×7天, and 100 on a month card shows 3币×30天.
                int awardAmount = Integer.parseInt(item.getAwardAmount());
                int day = chargeType == 4 ? awardAmount / 7 : awardAmount / 30;
                int d = chargeType == 4 ? 7 : 30;
                award.setRightStr(String.format("%d币×%d天", day, d));

                // An amount of "0" skips the percentage, because BigDecimal.divide by zero throws
                // ArithmeticException.
                if (!TextUtils.equals(item.getAmount(), "0")) {
                    BigDecimal awardDecimal = new BigDecimal(item.getAwardAmount());
                    BigDecimal amountDecimal = new BigDecimal(item.getAmount());
                    BigDecimal hundred = new BigDecimal("100");
                    // Bonus percent is award / amount, rounded half-up to 2 decimals, times 100;
                    // 210/1000 gives 0.21, shown as 21, and 1/3 gives 0.33, shown as 33.
                    BigDecimal percent = awardDecimal.divide(amountDecimal, 2, BigDecimal.ROUND_HALF_UP).multiply(hundred);
                    int num = (int) percent.doubleValue();
                    // A zero percent hides both the 送 tag and the per-day award row.
                    if (num == 0) {
                        helper.setVisible(R.id.ap3, false);
                        helper.setVisible(R.id.a0n, false);
                    } else {
                        helper.setVisible(R.id.ap3, true);
                        helper.setVisible(R.id.a0n, true);
                        helper.setText(R.id.ap3, "送" + num + "%");
                    }

                } else {
                    helper.setVisible(R.id.ap3, false);
                }

                // With rmb "30" on a month card this shows 充值 ￥30/月.
                helper.setText(R.id.ang, String.format("充值 ￥%s/%s", item.getRmb(), chargeType == 4 ? "周" : "月"));
                helper.setOnItemClickListener(v -> {
                    // While App.weekCardTip is false, the tip dialog comes first and the pay
                    // dialog opens only from its onSelected callback.
                    if (!App.weekCardTip) {
                        DialogUtils.showWeekCardTipDialog(MonthCardActivity.this, item, new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog dialog, int index) {
                                showPayDialog(item);
                            }
                        });
                    } else {
                        showPayDialog(item);
                    }
                });
            }

            @Override
            protected void convertEmpty(BaseViewHolder helper) {
                super.convertEmpty(helper);
                // Puts the sold-out image and text on the empty-state view the base adapter
                // prepares.
                helper.setImageResource(R.id.kw, R.drawable.yo);
                helper.setText(R.id.ahj, "周卡/月卡已售罄");
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        int left = getResources().getDimensionPixelSize(R.dimen.a0r);
        int bottom = getResources().getDimensionPixelSize(R.dimen.sn);
        int margin = getResources().getDimensionPixelSize(R.dimen.a0o);
        rv.addItemDecoration(new LinearDivider(left, margin, bottom));

        loadCardItems();
    }

    @Override
    protected void onDestroy() {
        payDialog = null;
        super.onDestroy();
    }

    private void loadCardItems() {
        // Each call requests the list again; only a positive reply code replaces the adapter data,
        // so after a failure the current list stays.
        App.retrofit.create(DollService.class).reqCardItems(3)
                .enqueue(new Tcallback<BaseEntity<CardInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<CardInfo> entity, int code) {
                        if (code > 0) {
                            adapter.setNewData(entity.data.list);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.am;
    }

    private void showPayDialog(PurchaseEntity entity) {
        payDialog = PayCoinDialog.newInstance(null,
                getString(R.string.lu, String.valueOf(entity.getRmb())), entity.getProductId(), -1);
        payDialog.setDefaultPayType(entity.defaultPayType)
                .setAlipayAward(entity.zfbAward);
        // Clearing the field on close keeps dismissPayDialog from acting on a closed dialog;
        // choosing a method calls startPay with the same entity.
        payDialog.setOnCloseListener(() -> payDialog = null)
                .setOnGoToPay((payType, tryUseBenefitCoin) -> startPay(entity, payType, tryUseBenefitCoin))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void startPay(PurchaseEntity entity, int which, int tryUseBenefitCoin) {
        String productId = entity.getProductId();
        PayReqV2 reqV2 = new PayReqV2(productId, "0", 0);
        // PAY_ALIPAY or any unmatched value leaves payType as the PayReqV2 constructor set it.
        if (which == PAY_WEIXIN) {
            reqV2.payType = 1;
        } else if (which == PAY_HUAWEI) {
            reqV2.payType = 4;
        } else if (which == PAY_VALBEDOR) {
            reqV2.payType = 22;
        }

        ComposeManager.payV2(this, reqV2, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String orderNum, @Nullable QueryOrderResp resp) {
                super.onPayDone(success, orderNum, resp);
                // Only a successful payment closes the dialog and reloads the list from the
                // server; after a failure both stay as they are.
                if (success) {
                    dismissPayDialog();
                    loadCardItems();
                }
            }
        });
    }

    private void dismissPayDialog() {
        if (payDialog != null) {
            // The state-loss-tolerant dismiss lets this run from the asynchronous pay callback
            // even after the activity has saved its state.
            payDialog.dismissAllowingStateLoss();
        }
    }
}
