/*
 * Shows a two-option coin purchase dialog with a few payment buttons, and starts a payment for the
 * selected option. newInstance passes the purchase list and coupons in fields. Once the view
 * exists, initData does the following in order: registers for EventBus, binds both options,
 * selects the first one, asks the server for the user's coupons and arranges the pay buttons.
 * Option clicks update selectedIndex, productId and couponId. Pay clicks check productId and then
 * go through ComposeManager.payV2, and a successful payment posts an event and closes the dialog.
 * EventBus main-thread events update orderId or show toasts while the dialog is alive.
 */
package com.talrera.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ComposeTextView;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BalanceInsufficientBuyDialog extends ExposedDialogFragment {


    public static final int SDK_PAY_FLAG = 21;
    public static final int QUERY_ORDER = 22;
    @BindView(R.id.aia)
    TextView tv_huawei_pay;
    @BindView(R.id.apm)
    TextView vMore;
    private String couponId;
    private List<PurchaseEntity> purchaseItems;
    private List<CouponBean.DataBean.ChargeCouponBean> chargeCoupons;
    private String productId;
    private CouponBean.DataBean.ChargeCouponBean couponOne;
    private CouponBean.DataBean.ChargeCouponBean couponTwo;
    @BindView(R.id.rl)
    ImageView ivJian;

    @BindView(R.id.s8)
    View iv_nohuawei_zhifubao;
    @BindView(R.id.a0p)
    TextView orderGenerating;
    @BindView(R.id.a93)
    Space spaceAli;
    @BindView(R.id.alf)
    TextView tvRecomend;
    @BindView(R.id.s7)
    View wxButton;

    @BindView(R.id.pz)
    ImageView ivClose;

    @BindView(R.id.g8)
    ConstraintLayout cl_buy_item_one;

    @BindView(R.id.q3)
    ImageView iv_coin_img1;

    @BindView(R.id.q5)
    ComposeTextView iv_coin_price1;

    @BindView(R.id.aht)
    TextView tv_get_coin1;

    @BindView(R.id.am_)
    TextView tv_sent_coin1;

    @BindView(R.id.afs)
    TextView tv_coupon1;

    @BindView(R.id.g9)
    ConstraintLayout cl_buy_item_two;

    @BindView(R.id.q4)
    ImageView iv_coin_img2;

    @BindView(R.id.q6)
    ComposeTextView iv_coin_price2;

    @BindView(R.id.ahu)
    TextView tv_get_coin2;

    @BindView(R.id.ama)
    TextView tv_sent_coin2;

    @BindView(R.id.aft)
    TextView tv_coupon2;

    @BindView(R.id.t7)
    ImageView ivReduce;
    /**
     * Scratch list shared by every filterCouponsForItem call. It is cleared at the start of each
     * call, so it only holds the coupons that fit the option filtered last.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> affordableCoupons = new ArrayList<>();
    private String orderId = "";

    /**
     * Local selectors used by the click handler. startPay maps 100 to request payType 1 and 300 to
     * 4, and leaves 200 with whatever payType the PayReqV2 constructor set.
     */
    private final int payTypeWx = 100;
    private final int payTypeZfb = 200;
    private final int payTypeHuawei = 300;
    private Context context;

    /**
     * The lists are stored straight into fields, not in the arguments Bundle, which stays empty.
     * The first list ends up in chargeCoupons and the second in initialPurchases.
     */
    public static BalanceInsufficientBuyDialog newInstance(List<CouponBean.DataBean.ChargeCouponBean> coupon, List<PurchaseEntity> entity) {
        BalanceInsufficientBuyDialog dialog = new BalanceInsufficientBuyDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.initialPurchases = entity;
        dialog.chargeCoupons = coupon;
        return dialog;
    }

    /**
     * Copied from the account switches in initData. When the pay type is All, a value of 1 hides
     * the wxButton behind vMore until vMore is clicked.
     */
    private int firstPopFoldWechat = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h1);
        // The back key is also swallowed in initData. So from inside this class the dialog closes
        // only through the close button, the recharge button or a successful payment.
        setCanceledOnTouchOutside(false);
        LogService.writeLog(context, "弹出快捷充值弹窗");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.f7, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    Unbinder unbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here and not in onCreate because it needs the bound views and getDialog().
        initData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so the view fields must not be
        // touched after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Undoes the register call in initData. The greenrobot EventBus finds the
        // onEventMainThread methods by name and calls them on the main thread.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        EventBus.getDefault().register(this);
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat;
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());
        // This list must exist before showPurcharseItem runs, because that method clears it and
        // copies the passed items into it.
        purchaseItems = new ArrayList<>();

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back press, so the dialog stays open. Any other key
                // is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // If initialPurchases is null or empty, nothing is bound and productId stays null. Every
        // pay button then stops at ensureProductSelected with a toast.
        showPurcharseItem(initialPurchases);

        // This call is asynchronous. The coupon labels were already bound from the list given to
        // newInstance, and the reply only replaces chargeCoupons without rebinding those labels.
        getUseCoupon();
        if (TextUtils.equals("wawaji", "huawei")) {
            show(tv_huawei_pay);
            hide(iv_nohuawei_zhifubao, wxButton, tvRecomend, ivJian);
        } else {
            updatePayViews();
        }

        LogService.writeLog(App.mContext, "弹出：快捷充值购买项弹框");
    }
    private List<PurchaseEntity> initialPurchases;

    private void getUseCoupon() {
        App.retrofit.create(IBuyCoinMVP.Model.class)
                .getUserCoupon(App.myAccount.data.sessionId)
                .enqueue(new Tcallback<BaseEntity<CouponBean.DataBean>>() {
            @Override
            public void onCallback(BaseEntity<CouponBean.DataBean> response, int code) {
                if (code > 0) {
                    // The list is replaced only when the callback code is positive. Otherwise the
                    // list from newInstance is kept.
                    chargeCoupons = response.data.chargeCoupon;
                }
            }
        });
    }

    /**
     * orderId is taken from the event only when H5 pay is on and the event carries an id. The
     * toast and the log entry happen in every case.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess event) {
        if (APPUtils.isOpenH5Pay() && !TextUtils.isEmpty(event.orderId)) {
            orderId = event.orderId;
        }
        ToastUtil.showToast(App.mContext, "支付成功");
        LogService.writeLog(App.mContext, "余额不足:微信支付成功");

    }

    @OnClick({R.id.s7, R.id.s8, R.id.aia, R.id.pz, R.id.g8, R.id.g9, R.id.ajb, R.id.apm})
    public void onViewClicked(View view) {
        int type = 0;
        switch (view.getId()) {

            case R.id.g8:
                // selectedIndex is set before onItemClick and updateRecommendText, because
                // updateRecommendText reads the award of that index from initialPurchases.
                selectedIndex = 0;
                onItemClick(0);
                if (!TextUtils.equals("wawaji", "huawei")) {
                    updateRecommendText();
                }
                break;

            case R.id.g9:
                selectedIndex = 1;
                onItemClick(1);
                if (!TextUtils.equals("wawaji", "huawei")) {
                    updateRecommendText();
                }
                break;
            case R.id.pz:
                LogService.writeLog(context, "乐币不足有购买项的充值弹窗：点击关闭");
                dismiss();
                break;
            case R.id.s7: {

                LogService.writeLog(App.mContext, "乐币不足购买项选择弹窗：点击微信");

                // A true result means no product is selected and a toast was shown, so the click
                // stops here. couponId was set earlier by onItemClick.
                if (ensureProductSelected()) return;
                type = payTypeWx;
                startPay(type, couponId);
                break;
            }
            case R.id.s8:{
                LogService.writeLog(App.mContext, "乐币不足购买项选择弹窗：点击支付宝");
                if (ensureProductSelected()) return;
                type = payTypeZfb;
                startPay(type, couponId);
                break;
            }

            case R.id.aia: {
                if (TextUtils.equals("wawaji", "huawei")) {
                    LogService.writeLog(App.mContext, "乐币不足购买项选择弹窗：点击华为支付");

                    if (ensureProductSelected()) return;
                    type = payTypeHuawei;
                    startPay(type, couponId);

                } else {
                    LogService.writeLog(App.mContext, "乐币不足购买项选择弹窗：点击支付宝/微信");
                    // The pay type is chosen before the product check. The check still runs before
                    // any request is made.
                    if (Account.isAtLeast(Account.PayType.Zfb)) {
                        type = payTypeZfb;
                    } else {
                        type = payTypeWx;
                    }
                    if (ensureProductSelected()) return;
                    startPay(type, couponId);
                }
                break;
            }
            case R.id.ajb:
                LogService.writeLog(context, "乐币不足有购买项的充值弹窗：点击立即充值");
                // Opens the full purchase screen and closes this quick dialog.
                startActivity(new Intent(getActivity(), BuyActivity.class));
                dismiss();
                break;


            //展开折叠
            case R.id.apm:
                // Clearing the fold flag makes updatePayViews show the wxButton and hide vMore
                // when the account pay type is All.
                firstPopFoldWechat = 0;
                updatePayViews();
                break;
        }
    }

    // Returns true (after showing a toast) when no product is selected
    private boolean ensureProductSelected() {
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showToast(App.mContext, App.mContext.getString(R.string.mo));
            return true;
        }
        return false;
    }

    /**
     * This is the index of the highlighted option, 0 or 1. It starts at 0 to match the
     * onItemClick(0) call at the end of showPurcharseItem.
     */
    private int selectedIndex=0;


    /**
     * Highlights one option by swapping the two backgrounds, then copies that option's coupon id
     * into couponId and its productId into productId. Any position other than 0 is treated as the
     * second option. The method does nothing while purchaseItems is null or empty.
     */
    public void onItemClick(int position) {
        if (purchaseItems == null || purchaseItems.isEmpty()) {
            return;
        }
        if (position == 0) {
            cl_buy_item_one.setBackgroundResource(R.drawable.rn);
            cl_buy_item_two.setBackgroundResource(R.drawable.ro);
            if(couponOne != null){
                 // The coupon id is turned into a string by concatenation. With no coupon,
                 // couponId becomes an empty string, not null.
                 couponId = couponOne.getId() +"";
            } else {
                 couponId = "";
            }
        } else {
            cl_buy_item_one.setBackgroundResource(R.drawable.ro);
            cl_buy_item_two.setBackgroundResource(R.drawable.rn);
            if(couponTwo != null){
               couponId = couponTwo.getId() +"";
            } else {
               couponId = "";
            }
        }

        // 更新产品id
        productId = purchaseItems.get(position).getProductId();

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void startPay(int payType, String couponId) {
        // The product comes from the productId field, not from a parameter. The other two
        // constructor arguments are fixed values.
        PayReqV2 req = new PayReqV2(productId, "0", 0);
        if (payType == payTypeWx) {
            req.payType = 1;
        } else if (payType == payTypeHuawei) {
            req.payType = 4;
        }

        // The host activity is cast to BaseActivity, so this dialog must be shown from a
        // BaseActivity.
        ComposeManager.payV2((BaseActivity) getActivity(), req, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String msg, @Nullable QueryOrderResp queryOrderresp) {
                super.onPayDone(success, msg, queryOrderresp);
                // When payment fails, the dialog stays open so the user can pick another way to
                // pay.
                if (success) {
                    EventBus.getDefault().post(MsgEvent.obtain(2053));
                    // The state-loss variant is used because this callback can arrive after the
                    // activity has saved its state, when a plain dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }
        });
    }


    /**
     * Copies the items into purchaseItems and binds at most the first two. It then calls
     * onItemClick(1) before onItemClick(0), so both options get their backgrounds and the final
     * productId and couponId belong to option 0.
     */
    public void showPurcharseItem(List<PurchaseEntity> data) {
        if (data != null && data.size() > 0) {
            LogService.writeLog(App.mContext, "余额不足:购买项加载成功");
            purchaseItems.clear();
            purchaseItems.addAll(data);
            if (purchaseItems != null && purchaseItems.size() > 1) {
                bindSecondItem(data);
            }
            bindFirstItem(data);
            if (purchaseItems != null && purchaseItems.size() > 1) {
                onItemClick(1);
            }
            onItemClick(0);

            // Coupon labels are filtered one option at a time. The second pass clears
            // affordableCoupons again, so only option 1's matches remain afterwards.
            filterCouponsForItem(purchaseItems.get(0),0);
            if (purchaseItems != null && purchaseItems.size() > 1) {
                cl_buy_item_two.setVisibility(View.VISIBLE);
                filterCouponsForItem(purchaseItems.get(1),1);
            } else {
                // INVISIBLE keeps the empty second slot's space in the layout, so the first option
                // does not move.
                cl_buy_item_two.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Keeps the coupons whose condition, in hundredths, is within the option's price. It then
     * shows the label for couponPostion 0 or 1 through bindCouponText, or hides that label when
     * nothing fits or there are no coupons.
     */
    private void filterCouponsForItem(PurchaseEntity entity, int couponPostion) {
        affordableCoupons.clear();
        if (chargeCoupons != null && chargeCoupons.size() > 0) {
            for (int i = 0; i < chargeCoupons.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean couponBean = chargeCoupons.get(i);
                // Example: a condition of 3000 gives 30.0, which is within the price "30" parsed
                // as 30.0, so the coupon is kept. A condition of 3001 is not kept. A price string
                // that is not a number throws here.
                if (couponBean.getCondition() / 100F <= Float.parseFloat(entity.getRmb())) {
                    affordableCoupons.add(couponBean);
                }
            }
            if (TextUtils.equals("wawaji", "huawei")) {
                List<CouponBean.DataBean.ChargeCouponBean> huaweiCoupon = new ArrayList<>();
                for (int i = 0; i < affordableCoupons.size(); i++) {
                    CouponBean.DataBean.ChargeCouponBean couponBean = affordableCoupons.get(i);
                    // Only coupons flagged with getIsHuaWei() == 1 are kept in this branch.
                    if (couponBean.getIsHuaWei() == 1) {
                        huaweiCoupon.add(couponBean);
                    }
                }
                affordableCoupons.clear();
                affordableCoupons.addAll(huaweiCoupon);
            }
            if (affordableCoupons != null && affordableCoupons.size() > 0) {
                if (couponPostion == 0) {
                    bindCouponText(affordableCoupons, couponPostion, couponOne);
                } else {
                    bindCouponText(affordableCoupons, couponPostion, couponTwo);
                }

            } else {
                if (couponPostion == 0) {
                    hide(tv_coupon1);
                } else {
                    hide(tv_coupon2);
                }
            }
        } else {
            if (couponPostion == 0) {
                hide(tv_coupon1);
            } else {
                hide(tv_coupon2);
            }
        }
    }

    private void updateRecommendText() {
        // Example: a zfbAward of 50 puts 50 into the formatted award text. An award of 0 or less
        // shows the fixed recommend text.
        int amount = initialPurchases.get(selectedIndex).zfbAward;
        if (amount > 0) {
            tvRecomend.setText(String.format("加送%d币", amount));
        } else {
            tvRecomend.setText("推荐");
        }
    }
    /**
     * Shows or hides the pay buttons according to Account.getPayType(). The folding flag is only
     * consulted for the All type. Any type other than All, Zfb and Wx hides both pay buttons and
     * the recommendation.
     */
    private void updatePayViews() {
        updateRecommendText();
        PurchaseEntity entity=initialPurchases.get(selectedIndex);
        Account.PayType payType = Account.getPayType();
        if (payType == Account.PayType.All) {
            // This repeats the award text from updateRecommendText for the selected option when
            // its zfbAward is positive.
            int amount = entity.zfbAward;
            if (amount > 0) {
                tvRecomend.setText(String.format("加送%d币", amount));
            }
            hide(tv_huawei_pay);
            if (firstPopFoldWechat == 1) {
                hide(wxButton);
                show(vMore);
            } else {
                hide(vMore);
                show(wxButton);
            }
        } else if (payType == Account.PayType.Zfb) {
            updateRecommendLayout(entity);
        } else if (payType == Account.PayType.Wx) {
            // For Wx the recommendation is hidden first. updateRecommendLayout may hide it again
            // along with ivJian when there is no award.
            hide(tvRecomend);
            updateRecommendLayout(entity);
        } else {
            hide(iv_nohuawei_zhifubao, wxButton, tvRecomend);
        }
    }
    /**
     * Replaces the two pay buttons with tv_huawei_pay. With no award, the recommendation and
     * ivJian are hidden. Otherwise spaceAli is anchored to the left and top of tv_huawei_pay
     * through its ConstraintLayout params.
     */
    private void updateRecommendLayout(PurchaseEntity entity) {
        hide(iv_nohuawei_zhifubao, wxButton);
        show(tv_huawei_pay);
        if (entity.zfbAward == 0) {
            hide(tvRecomend, ivJian);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
            layoutParams.leftToRight = tv_huawei_pay.getId();
            layoutParams.bottomToTop = tv_huawei_pay.getId();
        }
    }

    private void bindFirstItem(List<PurchaseEntity> purchases) {
        PurchaseEntity purchase = purchases.get(0);
        tv_get_coin1.setText(purchase.getAmount() + "乐币");
        tv_sent_coin1.setText(purchase.getDesc());
        iv_coin_price1.setRightText(purchase.getRmb() + "");
        // The price picks the coin image in ascending bands. Example: a price of "68" is above 10
        // and 50 but not above 300, so it gets a13. Prices above 3000 get a17.
        if (Float.parseFloat(purchases.get(0).getRmb()) <= 10) {
            iv_coin_img1.setImageResource(R.drawable.a12);
        } else if (Float.parseFloat(purchases.get(0).getRmb()) <= 50) {
            iv_coin_img1.setImageResource(R.drawable.a14);
        } else if (Float.parseFloat(purchases.get(0).getRmb()) <= 300) {
            iv_coin_img1.setImageResource(R.drawable.a13);
        } else if (Float.parseFloat(purchases.get(0).getRmb()) <= 800) {
            iv_coin_img1.setImageResource(R.drawable.a15);
        } else if (Float.parseFloat(purchases.get(0).getRmb()) <= 3000) {
            iv_coin_img1.setImageResource(R.drawable.a16);
        } else {
            iv_coin_img1.setImageResource(R.drawable.a17);
        }
    }

    private void bindSecondItem(List<PurchaseEntity> purchases) {
        PurchaseEntity purchase = purchases.get(1);
        tv_get_coin2.setText(purchase.getAmount() + "乐币");
        tv_sent_coin2.setText(purchase.getDesc());
        // Unlike the first option, this price is shown after passing through Float. So "30" is
        // displayed as "30.0", while the first option shows the raw string.
        iv_coin_price2.setRightText(Float.parseFloat(purchases.get(1).getRmb()) + "");
        if (Float.parseFloat(purchases.get(1).getRmb()) <= 10) {
            iv_coin_img2.setImageResource(R.drawable.a12);
        } else if (Float.parseFloat(purchases.get(1).getRmb()) <= 50) {
            iv_coin_img2.setImageResource(R.drawable.a14);
        } else if (Float.parseFloat(purchases.get(1).getRmb()) <= 300) {
            iv_coin_img2.setImageResource(R.drawable.a13);
        } else if (Float.parseFloat(purchases.get(1).getRmb()) <= 800) {
            iv_coin_img2.setImageResource(R.drawable.a15);
        } else if (Float.parseFloat(purchases.get(1).getRmb()) <= 3000) {
            iv_coin_img2.setImageResource(R.drawable.a16);
        } else {
            iv_coin_img2.setImageResource(R.drawable.a17);
        }
    }

    /**
     * Shows the coupon label for the given position and fills it from string R.string.da, using
     * the condition divided by 100 and the award. With one coupon that coupon is used. With more,
     * the choice starts from mCouponBean, or from the first coupon when that is null.
     */
    private void bindCouponText(List<CouponBean.DataBean.ChargeCouponBean> items, int couponPostion, CouponBean.DataBean.ChargeCouponBean mCouponBean) {
        if (couponPostion == 0) {
            show(tv_coupon1);
        } else {
            show(tv_coupon2);
        }
        if (items.size() < 2) {
            CouponBean.DataBean.ChargeCouponBean couponBean = items.get(0);
            if (couponPostion == 0) {

                tv_coupon1.setText(getString(R.string.da, String.valueOf(couponBean.getCondition() / 100F), String.valueOf(couponBean.getAward())));
            } else {
                tv_coupon2.setText(getString(R.string.da, String.valueOf(couponBean.getCondition() / 100F), String.valueOf(couponBean.getAward())));
            }
        } else {
            if (mCouponBean == null) {
                mCouponBean = items.get(0);

            }
            // The loop scans from index 0 up to, but not including, the last entry. It takes a
            // coupon only if its award is strictly greater, so on a tie the earlier choice stays.
            for (int i = 0; i < items.size() - 1; i++) {

                if (items.get(i).getAward() > mCouponBean.getAward()) {
                    mCouponBean = items.get(i);
                }
            }
            if (couponPostion == 0) {
                tv_coupon1.setText(getString(R.string.da, String.valueOf(mCouponBean.getCondition() / 100F), String.valueOf(mCouponBean.getAward())));
            } else {
                tv_coupon2.setText(getString(R.string.da, String.valueOf(mCouponBean.getCondition() / 100F), String.valueOf(mCouponBean.getAward())));
            }
        }

    }

    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.what) {
            case 2001:
                // The flag key is the user id followed by "_payed". The first 2001 event for a
                // user only stores true and returns quietly, and every later one shows a toast.
                if (Boolean.valueOf(MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "_payed", false))) {
                    ToastUtil.showToast(context, "支付取消");
                } else {
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_payed", true);
                    return;
                }

                break;
            case 2019:
                break;
            case 2032:
                //拿到关联id
                orderId = (String) msgEvent.obj;
                break;

        }
    }
}
