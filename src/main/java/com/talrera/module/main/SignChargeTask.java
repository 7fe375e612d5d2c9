/*
 * Runs a pay-for-product flow from a MainFragment: showPayDialog fetches the product's
 * PurchaseInfo, then loadUserCoupons fetches the user's charge coupons, keeps those whose
 * condition fits the price and shows a PayCoinDialog with this task as its OnGoToPay listener. The
 * dialog's choice comes back through gotoPay, which sets a pay type on the shared PayReqV2 and
 * passes it to ComposeManager.payV2 via payWithCoupon. A successful payment dismisses the pay
 * dialog and toggles the EasyDialog passed in. showPayDialog must run first, because
 * loadUserCoupons reads purchaseInfo and payAmount.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talrera.bean.PurchaseInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.PayCoinDialog;

import java.util.ArrayList;
import java.util.List;

public class SignChargeTask implements PayCoinDialog.OnGoToPay {

    private final String productId;
    /**
     * Built once in the constructor and reused; gotoPay and payWithCoupon overwrite its payType
     * and couponId before every payment.
     */
    private final PayReqV2 payRequest;

    private EasyDialog easyDialog;
    private MainFragment mainFragment;
    private List<CouponBean.DataBean.ChargeCouponBean> chargeCoupons = new ArrayList<>();
    private PayCoinDialog payDialog;
    private PurchaseInfo purchaseInfo;
    /**
     * Price from purchaseInfo.rmb, used both to filter coupons and in the dialog text; 0 until
     * showPayDialog succeeds.
     */
    private float payAmount;

    public SignChargeTask(String productId, EasyDialog easyDialog, MainFragment mainFragment) {
        this.easyDialog = easyDialog;
        this.mainFragment = mainFragment;
        this.productId = productId;

        payRequest = new PayReqV2(productId, "0", 0);
    }

    private void loadUserCoupons() {
        App.retrofit.create(IBuyCoinMVP.Model.class)
                .getUserCoupon(App.myAccount.data.sessionId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<CouponBean.DataBean>>() {
                    @Override
                    public void onResult(BaseEntity<CouponBean.DataBean> couponBean, int code) {
                        // A missing body or data shows a request-failed toast; a non-200 code
                        // returns silently; in both cases no pay dialog appears.
                        if (couponBean == null || couponBean.getData() == null) {
                            ToastUtil.showToast(App.mContext, "请求失败");
                            return;
                        }
                        if (couponBean.getCode() != 200) {
                            return;
                        }
                        CouponBean.DataBean dataBean = couponBean.getData();
                        if (dataBean != null && !APPUtils.isListEmpty(dataBean.getChargeCoupon())) {
                            List<CouponBean.DataBean.ChargeCouponBean> chargeCouponBeans = new ArrayList<>(dataBean.getChargeCoupon());
                            for (int i = 0; i < chargeCouponBeans.size(); i++) {
                                CouponBean.DataBean.ChargeCouponBean bean = chargeCouponBeans.get(i);
                                // The coupon condition is divided by 100 before the compare, e.g.
                                // condition 3000 becomes 30 and qualifies for a payAmount of 30 or
                                // more.
                                if (bean.getCondition() / 100 <= payAmount) {
                                    chargeCoupons.add(bean);
                                }
                            }
                            if (TextUtils.equals("wawaji", "huawei")) {
                                List<CouponBean.DataBean.ChargeCouponBean> huaweiChargeCoupons = new ArrayList<>();
                                for (int i = 0; i < chargeCoupons.size(); i++) {
                                    CouponBean.DataBean.ChargeCouponBean bean = chargeCoupons.get(i);
                                    if (bean.getIsHuaWei() == 1) {
                                        huaweiChargeCoupons.add(bean);
                                    }
                                }
                                chargeCoupons.clear();
                                chargeCoupons.addAll(huaweiChargeCoupons);
                            }
                        }
                        // The dialog is shown even when no coupon qualifies, with an empty list
                        // and a count of 0.
                        payDialog = PayCoinDialog.newInstance(chargeCoupons,
                                mainFragment.getString(R.string.lr, APPUtils.subZeroAndDot(String.valueOf(payAmount))),
                                productId, chargeCoupons.size());
                        payDialog.setAlipayAward(purchaseInfo.zfbAward).setDefaultPayType(purchaseInfo.defaultPayType);
                        payDialog.setOnGoToPay(SignChargeTask.this);
                        payDialog.showAllowingLoss(mainFragment.getChildFragmentManager(), null);
                    }
                }));
    }

    /**
     * Sets the coupon id, then calls payV2 with the fragment's activity cast to BaseActivity; only
     * a successful onPayDone reaches onPayDoneSuccess.
     */
    private void payWithCoupon(String couponId) {
        payRequest.couponId = couponId;
        ComposeManager.payV2((BaseActivity) mainFragment.getFragmentActivity(), payRequest, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String error, @Nullable QueryOrderResp resp) {
                super.onPayDone(success, error, resp);
                if (success) {
                    onPayDoneSuccess();
                }
            }
        });
    }

    /**
     * Maps the dialog's choice to a payType: 100 to 1, 200 to 0, 300 to 4, 400 to 22; any other
     * type starts no payment. couponId is sent as its decimal string, e.g. 15 becomes "15".
     */
    @Override
    public void gotoPay(int type, int couponId) {
        switch (type) {
            case 100:
                payRequest.payType = 1;
                payWithCoupon(couponId + "");
                break;
            case 200:
                payRequest.payType = 0;
                payWithCoupon(couponId + "");
                break;
            case 300:
                payRequest.payType = 4;
                payWithCoupon(couponId + "");
                break;
            case 400:
                payRequest.payType = 22;
                payWithCoupon(couponId + "");
                break;
        }
    }

    /**
     * payDialog is assigned only in loadUserCoupons, so this relies on the dialog having been
     * shown first.
     */
    public void onPayDoneSuccess() {
        payDialog.dismissAllowingStateLoss();
        easyDialog.toggleDialog();
    }

    /**
     * A positive result stores PurchaseInfo and its rmb price and only then loads coupons; any
     * other result ends the flow here.
     */
    public void showPayDialog() {
        App.retrofit.create(DollService.class).reqProductInfo(productId).enqueue(new Tcallback<BaseEntity<PurchaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<PurchaseInfo> baseEntity, int id) {
                if (id > 0) {
                    purchaseInfo = baseEntity.data;
                    payAmount = purchaseInfo.rmb;
                    loadUserCoupons();
                }
            }
        });
    }
}
