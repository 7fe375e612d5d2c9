/*
 * Lets a signed-in user pick a coin package, optionally apply a recharge coupon, and pay through
 * WeChat, Alipay or a flavor-specific channel, then refreshes the balance and the package list
 * once the server confirms the order. On startup it fetches the balance and the coupon list; the
 * coupon callback then asks the presenter for packages, and their arrival auto-selects the first
 * package and filters coupons against its price. A pay button asks the server for payment
 * parameters, stores the returned order number in mOrderId, and hands off to a payment SDK or a
 * broadcast. Completion comes back through a broadcast, an EventBus event or the Alipay handler,
 * and each of these calls queryOrder, which reads mOrderId. In the background an invite share card
 * is inflated and rendered to a bitmap, which the back button may offer for sharing once per day.
 */
package com.talrera.module.coin.buycoin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.EventTypes;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.fastwawa.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.EconomicsActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.coupon.CouponPayDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCoinActivity extends EconomicsActivity<IBuyCoinMVP.Model, BuyCoinPresenter> implements IBuyCoinMVP.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bill)
    ImageView ivBill;
    @BindView(R.id.tv_balance_value)
    TextView tvBalanceValue;
    @BindView(R.id.rv_buy)
    RecyclerView rvBuy;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.bn_huawei_pay)
    TextView bnHuaweiPay;
    /**
     * Request code for the gold conversion screen; onActivityResult matches it to reload the
     * balance after a successful conversion.
     */
    private static final int GOLDCHANGE = 0;

    @BindView(R.id.tv_coin_transform)
    TextView tvCoinTransform;

    @BindView(org.litepal.R.id.title)
    TextView titleBar;

    private View headView;
    private BuyCoinActAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initData; showPurcharseItem refills it in place rather
     * than replacing it, so the adapter keeps reading the same list object.
     */
    private List<PurchaseEntity> purchaseEntities;
    /**
     * Product id of the selected package; it stays empty until onItemClick runs, and checkUp uses
     * that to block payment requests.
     */
    private String productId;
    /**
     * Every recharge coupon from the last getUseCoupon response, or null when the server sent
     * none.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> list;
    /**
     * Coupons whose threshold the selected package meets; rebuilt on each onItemClick and passed
     * to the coupon dialog.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> validList = new ArrayList<>();
    /**
     * Coupon picked in the dialog; an id of -1 means the user chose no coupon, and reqPayInfo then
     * sends coupon id 0.
     */
    private CouponBean.DataBean.ChargeCouponBean mBean;
    private IWXAPI mWxApi;

    private int curPosition = 0;

    /**
     * Set after a confirmed order, so the back button closes the screen without the daily share
     * prompt.
     */
    private boolean isRecharge = false;

    /**
     * Reward figure from the balance response, inserted into the share text.
     */
    private int invitingAwards;
    /**
     * Offscreen invite card built by mInflateShareLayout and drawn into bmp by shareImage.
     */
    private View mShareView;
    /**
     * Guard flag around bitmap rendering in shareImage; rechargeShare also checks it before
     * opening the share dialog.
     */
    private boolean mRunning;

    /**
     * Cached share bitmap, rendered once and reused by later share prompts.
     */
    private Bitmap bmp;
    /**
     * Checked state per package position, recreated with each new package list and updated by
     * setItemChecked.
     */
    public static SparseBooleanArray mBooleanArray;

    @Override
    protected int getContentView() {
        return R.layout.act_buy_coin;
    }

    @BindView(R.id.huawei_frame)
    PercentFrameLayout huaweiFrame;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Starts building the share card on a worker thread; the parts that touch the QR image are
        // posted back to mHandler.
        new Thread(mInflateShareLayout).start();
        titleBar.setText(getString(R.string.happy_coin));
        initReceiver();
        purchaseEntities = new ArrayList<>();
        ivBack.setVisibility(View.VISIBLE);
        // Packages are shown three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvBuy.setLayoutManager(manager);
        mAdapter = new BuyCoinActAdapter(R.layout.item_buy_coin, purchaseEntities);
        mAdapter.setOnItemClickListener(this);
        rvBuy.setAdapter(mAdapter);

        // Balance and coupons load in parallel. The package list is requested only from the coupon
        // callback, so coupons are already known when the first package is auto-selected and
        // filtered.
        getMyLeBi();
        getUseCoupon();
        showLoadingProgress();

        // In plugin mode the gold-to-coin conversion entry is shown as well.
        if (AppConfig.isPlugin) {
            tvCoinTransform.setVisibility(View.VISIBLE);
        }

        //判断360 版本，
        if ("huaweidevice.com".equals("apk.360.cn")) {
            huaweiFrame.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.GONE);
        } else {
            huaweiFrame.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listens for the WeChat success broadcast so a finished payment triggers queryOrder;
     * onDestroy unregisters the same receiver.
     */
    private void initReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("talrera_molove_cn_action_notify_ui_weixin_pay_success");
        this.registerReceiver(receiver, filter);
    }


    @OnClick({R.id.rl_quan, R.id.iv_back, R.id.rl_wxpay, R.id.rl_alipay, R.id.tv_coin_transform, R.id.iv_bill, R.id.bn_huawei_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back shows the share prompt at most once per day per user. If today's date is
            // already stored under this user's key, or a recharge has succeeded, the screen
            // closes. Otherwise today is stored and the share dialog opens instead of closing, so
            // the next back press that day finishes.
            case R.id.iv_back:
                String time = FormatUtils.transformToDateY_M_D(System.currentTimeMillis());
                String befor = (String) SPUtils.get(this, "vip_share_frag_day_" + App.myAccount.data.getUser_id(), "");
                if (TextUtils.equals(time, befor) || isRecharge) {
                    finish();
                } else {
                    SPUtils.put(this, "vip_share_frag_day_" + App.myAccount.data.getUser_id(), FormatUtils.transformToDateY_M_D(System.currentTimeMillis()));
                    rechargeShare();
                }
                break;
            case R.id.iv_bill:
                startActivity(new Intent(this, BillsActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(this, "coin_bill");
                }
                break;
            // Each pay button first requires a selected package.
            case R.id.rl_wxpay:
                if (checkUp()) {
                    reqPayInfo(PAY_WEIXIN);
                }
                break;
            case R.id.rl_alipay:
                if (checkUp()) {
                    reqPayInfo(PAY_ALIPAY);
                }
                break;
            // Opens the coupon picker over the coupons valid for the selected package; id 1 means
            // a coupon was chosen and id 0 means the dialog was closed without a choice.
            case R.id.rl_quan:
                CouponPayDialog.newInstance(this, validList).setCouponCancelable(false).setOnCouponPayChildClick(new CouponPayDialog.OnCouponPayChildClick() {
                    @Override
                    public void onClick(CouponPayDialog dialog, CouponBean.DataBean.ChargeCouponBean bean, int id) {
                        switch (id) {
                            case 1:
                                mBean = bean;

                                // The -1 entry stands for choosing no coupon.
                                if (mBean.getId() == -1) {
                                    tvExplain.setText("不使用充值券");
                                } else {
                                    // The threshold is shown in yuan after dividing by 100. Below
                                    // 100 a float division keeps the fraction, so a condition of
                                    // 50 reads 0.5 instead of rounding away.
                                    tvExplain.setText("满" + (mBean.getCondition() < 100 ? String.valueOf(mBean.getCondition() / 100.0f) : String.valueOf(mBean.getCondition() / 100))
                                            + "元加送" + mBean.getExtra() + "乐币");
                                }
                                if (null != dialog && dialog.isVisible()) {
                                    dialog.dismiss();
                                }
                                // Called on both dialog paths, as in onPause and onDestroy.
                                CouponPayDialog.cleanUp();
                                break;
                            case 0:
                                if (null != dialog && dialog.isVisible()) {
                                    dialog.dismiss();
                                }
                                CouponPayDialog.cleanUp();
                                break;
                        }
                    }
                }).showAllowingLoss(getSupportFragmentManager(), null);

                break;
            case R.id.bn_huawei_pay:
                if (checkUp()) {
                    reqPayInfo(PAY_HUAWEI);
                }
                break;
            case R.id.tv_coin_transform:
                // The result comes back to onActivityResult under GOLDCHANGE.
                startActivityForResult(new Intent(this, GoldConvertActivity.class), GOLDCHANGE);
                break;
        }
    }

    /**
     * Renders the card into bmp first if that is not already done, then opens the share dialog
     * with four channels, all marked as picture shares. Without a bitmap it shows a toast saying
     * the image is still being composed.
     */
    private void rechargeShare() {
        shareImage();
        if (!mRunning && bmp != null) {
            List<String> list = new ArrayList<>();
            list.add("weixin_friend");
            list.add("weixin");
            list.add("qq");
            list.add("sina");
            WebShareParam webShareParam = new WebShareParam();
            webShareParam.setIsPic("weixin_friend,weixin,qq,sina");
            // The share text embeds invitingAwards from the last balance response, or 0 if none
            // has arrived yet.
            String text = getString(R.string.vip_share_text, String.valueOf(invitingAwards));
            webShareParam.setText(text);
            ShareDialog shareDialog = new ShareDialog(this, bmp, list, webShareParam, "wawa_details");
            shareDialog.show();
        } else {
            ToastUtil.showToast(this, "图片合成中...");
        }

    }

    /**
     * Returns true when a package is selected; otherwise it shows a toast asking the user to
     * choose one.
     */
    private boolean checkUp() {
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showToast(this, "请选择需要的购买乐比");
            return false;
        }
        return true;
    }

    /**
     * Message code that AliPayThread uses when it posts the Alipay result to mHandler.
     */
    public static final int SDK_PAY_FLAG = 21;
    @Override
    protected void onPause() {
        super.onPause();
        // Coupon dialog state is released whenever the screen is paused.
        CouponPayDialog.cleanUp();
    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> purcharseEntities) {
        dismissLoadingProgress();
        if (purcharseEntities != null && purcharseEntities.size() > 0) {
            purchaseEntities.clear();
            purchaseEntities.addAll(purcharseEntities);

            // Checked flags are sized to the new list before the adapter is notified. The first
            // package is then selected programmatically with a null adapter and view, which
            // onItemClick does not use.
            mBooleanArray = new SparseBooleanArray(purcharseEntities.size());
            mAdapter.notifyDataSetChanged();
            onItemClick(null, null, 0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        curPosition = position;
        PurchaseEntity purchaseEntity = purchaseEntities.get(position);
        productId = purchaseEntity.getProductId();
        setItemChecked(position);

        validList.clear();

        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean bean = list.get(i);
                if (bean.getCondition() / 100 <= purchaseEntity.getRmb()) {
                    validList.add(bean);
                }
            }
            if (null != validList && validList.size() > 0) {
                tvExplain.setText(getResources().getString(R.string.use_coupon, String.valueOf(validList.size())));
            } else {
                tvExplain.setText("无充值加成券");
            }
        }
        Log.i("TAG", "productId == " + productId + "   rmb == " + purchaseEntity.getRmb());
    }

    //支付方式  微信支付
    private final int PAY_WEIXIN = 100;
    //支付方式  支付宝支付
    private final int PAY_ALIPAY = 200;

    /**
     * Selects the flavor-specific branch in reqPayInfo; like the other two pay codes it is only
     * compared locally and is not sent to the server.
     */
    private final int PAY_HUAWEI = 300;

    /**
     * Order number of the payment in progress, set from the WeChat or Alipay response and read by
     * queryOrder; the flavor branch does not set it here.
     */
    private String mOrderId = "";

    /**
     * Asks the server for payment parameters for productId and hands them to the chosen payment
     * path; each Retrofit callback dismisses the loading spinner.
     */
    private void reqPayInfo(int type) {
        showLoadingProgress();
        String coin = "coin";
        String couponId = "0";
        // Coupon id 0 is sent when no coupon, or the no-coupon entry, is selected.
        if (mBean != null && mBean.getId() != -1) {
            couponId = String.valueOf(mBean.getId());
        }

        String appName = getString(R.string.my_app_name);
        // Plugin builds identify themselves with the configured app name.
        if (AppConfig.isPlugin) {
            appName = AppConfig.appname;
        }

        if (type == PAY_WEIXIN) {
            App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()), appName, coin, couponId).enqueue(new Callback<WeiXinPayInfoBean>() {
                @Override
                public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                    dismissLoadingProgress();
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                        return;
                    }

                    // On success, plugin mode forwards the parameters by broadcast through
                    // weiXinGoToDmPay instead of calling the WeChat SDK here.
                    if (response.body().getCode() == 200) {
                        if (AppConfig.isPlugin) {
                            weiXinGoToDmPay(response.body().getData());
                        } else {
                            weiXinPay(response.body().getData());
                        }
                    } else {
                        ToastUtil.showToast(BuyCoinActivity.this, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                    dismissLoadingProgress();
                    ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                }
            });
        } else if (type == PAY_ALIPAY) {
            App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()), appName, coin, couponId).enqueue(new Callback<AliPayBean>() {
                @Override
                public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                    dismissLoadingProgress();
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // Stores the order number for queryOrder, then runs the blocking
                            // Alipay call on AliPayThread; the result comes back through mHandler.
                            final String ordersign = response.body().getData().getOrdersign();
                            mOrderId = response.body().getData().getOut_trade_no();
                            new AliPayThread(BuyCoinActivity.this, ordersign).start();
                        } else {
                            ToastUtil.showToast(BuyCoinActivity.this, response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AliPayBean> call, Throwable t) {
                    dismissLoadingProgress();
                }
            });
        }else if (type == PAY_HUAWEI) {
            // The flavor helper handles this channel, and no order number is recorded here.
            FlavorHelper.payCoin(this, productId, appName, coin, couponId);
        }
    }

    /**
     * Created on the main thread, so messages from AliPayThread are handled where views can be
     * touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogService.writeLog(BuyCoinActivity.this, "支付宝 消息回调");

                    PayResult payResult = null;
                    try {
                        // The Alipay result arrives as a string map.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                        ToastUtil.showToast(BuyCoinActivity.this, "支付成功");
                    } else {
                        // Any other status counts as not paid and raises MsgEvent 2001, which
                        // onEventMainThread turns into a cancel message.
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds a WeChat PayReq from the server's prepay data, using the app id from the share
     * config, records the order number, and launches WeChat. The screen then waits for the success
     * broadcast or the WeiXinPaySuccess event, and both of these call queryOrder.
     */
    private void weiXinPay(WeiXinPayInfoBean.Data data) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        mWxApi = WXAPIFactory.createWXAPI(this, config.getAppid());
        System.out.println("---mWxApi-->>" + config.getAppid());
        if (mWxApi != null) {
            PayReq req = new PayReq();
            req.appId = config.getAppid();
            req.partnerId = data.getPartnerid();
            mOrderId = data.getOrderNum();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            mWxApi.sendReq(req);
        }
    }

    /**
     * Plugin-mode variant: it records the order number and sends the prepay fields in a broadcast
     * rather than calling the WeChat SDK from this screen.
     */
    private void weiXinGoToDmPay(WeiXinPayInfoBean.Data data) {
        PayReq req = new PayReq();
        req.partnerId = data.getPartnerid();
        mOrderId = data.getOrderNum();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();

        //发送广播
        Intent intent = new Intent();
        intent.setAction("from_wawaji_weixin_pay");
        intent.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
        intent.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
        intent.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
        intent.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
        intent.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
        intent.putExtra("from_wawaji_weixin_sign", data.getSign());

        sendBroadcast(intent);
    }

    /**
     * The greenrobot EventBus calls onEventMainThread methods on the main thread; a WeChat success
     * event confirms the order with the server.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess event) {
        queryOrder();
        LogService.writeLog(BuyCoinActivity.this, "微信支付成功，queryOrder");
    }

    /**
     * Handles the Alipay failure event 2001. The first time for this user it shows a retention
     * dialog whose cancel button closes the screen. The per-user flag set here makes later
     * failures show only a payment-cancelled toast.
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2001:
                Boolean payed = (Boolean) SPUtils.get(this, App.myAccount.data.user_id + "_payed", false);
                if (payed) {
                    ToastUtil.showToast(this, "支付取消");
                } else {
                    MessageDialog.newInstance().setTitle("取消支付~").setMsg("充值优惠进行中，忍心错过？").setButton("不差钱，任性放", "继续充值").setOnCancelListener(v -> finish()).showAllowingLoss(getSupportFragmentManager(), "");
                    SPUtils.put(this, App.myAccount.data.user_id + "_payed", true);
                }
                break;
        }
    }

    /**
     * Fetches the coin balance, copies it into App.myAccount.amount and posts the account over
     * EventBus; it also stores invitingAwards for the share text.
     */
    private void getMyLeBi() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid)
                .enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                            return;
                        }

                        if (response.body().getCode() == 200) {
                            // The balance is shown from pointcard and stored as a string in the
                            // shared account.
                            tvBalanceValue.setText("余额" + response.body().getData().getPointcard());
                            App.myAccount.data.amount = "" + response.body().getData().getPointcard();
                            invitingAwards = response.body().getData().getInvitingAwards();

                            EventBus.getDefault().post(App.myAccount);
                        } else {
                            ToastUtil.showToast(BuyCoinActivity.this, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                        ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                    }
                });
    }

    /**
     * Confirms the current mOrderId with the server after a payment path reports success. It also
     * reloads coupons, which itself re-requests the package list. On success it updates the
     * balance, posts the account and a fresh MyInfo, requests the packages again and sets
     * isRecharge.
     */
    private void queryOrder() {
        getUseCoupon();
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryOrder(App.myAccount.data.sid, mOrderId, AppConfig.isPlugin ? "duimian" : getString(R.string.my_app_name)).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                    return;
                }

                if (response.body().getCode() == 200) {
                    // The order response carries the new amount, which replaces the stored
                    // balance.
                    App.myAccount.data.amount = response.body().getData().getAmount();

                    tvBalanceValue.setText("余额" + response.body().getData().getAmount());
                    EventBus.getDefault().post(App.myAccount);
                    CouponPayDialog.cleanUp();

                    requestMyInfo();

                    // Package list name: the configured app name if one is set, otherwise
                    // "duimian" in plugin mode, otherwise this app's name string.
                    mPresenter.requestPurcharseItem(App.myAccount.data.sid, App.platForm, TextUtils.isEmpty(AppConfig.appname) ? ((AppConfig.isPlugin) ? "duimian" : getString(R.string.my_app_name)) : AppConfig.appname);

                    isRecharge = true;
                } else {
                    ToastUtil.showToast(BuyCoinActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful conversion reloads the balance.
        if (requestCode == GOLDCHANGE && resultCode == RESULT_OK) {
            getMyLeBi();
        }
    }

    /**
     * Receives the WeChat success broadcast registered in initReceiver and confirms the order.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("---onReceive-333->>");
            queryOrder();
        }

    };

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initReceiver, so the receiver does not stay registered
        // after this activity is gone.
        unregisterReceiver(receiver);
        CouponPayDialog.cleanUp();
        super.onDestroy();
    }

    /**
     * Loads recharge coupons and shows how many there are. It always ends by requesting the
     * package list, even when the request fails, so packages still appear without coupons.
     */
    private void getUseCoupon() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getUserCoupon(App.myAccount.data.sid).enqueue(new NetCallback<>(new BaseCallBack<CouponBean>() {
            @Override
            public void onResult(CouponBean result, int code) {
                if (result != null && result.getData() != null) {
                    if (result.getCode() == 200) {
                        CouponBean.DataBean data = result.getData();
                        if (data != null) {
                            list = data.getCharge_coupon();
                        }

                        if (null == list) {
                            tvExplain.setText("无充值加成券");
                        } else {
                            tvExplain.setText(getResources().getString(R.string.use_coupon, String.valueOf(list.size())));
                        }
                    } else {
                        ToastUtil.showToast(BuyCoinActivity.this, result.getMsg());
                    }
                } else {
                    ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                }

                mPresenter.requestPurcharseItem(App.myAccount.data.sid, App.platForm, TextUtils.isEmpty(AppConfig.appname) ? ((AppConfig.isPlugin) ? "duimian" : getString(R.string.my_app_name)) : AppConfig.appname);

            }
        }));
    }


    /**
     * Last checked package position, -1 until the first selection.
     */
    private int mLastCheckedPosition = -1;

    /**
     * Moves the single checked mark: it sets the new position, clears the previous one and
     * refreshes the list, while tapping the item already checked does nothing. It requires
     * mBooleanArray, which showPurcharseItem creates.
     */
    public void setItemChecked(int position) {
        if (mLastCheckedPosition != position) {
            mBooleanArray.put(position, true);
            if (mLastCheckedPosition > -1) {
                mBooleanArray.put(mLastCheckedPosition, false);
                mAdapter.notifyItemChanged(mLastCheckedPosition);
            }

            mAdapter.notifyDataSetChanged();

            mLastCheckedPosition = position;
        }
    }

    /**
     * Reloads the user profile after a recharge and posts it on EventBus.
     */
    private void requestMyInfo() {
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    EventBus.getDefault().post(response.body());
                } else {
                    ToastUtil.showToast(BuyCoinActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                ToastUtil.showToast(BuyCoinActivity.this, "请求失败");
            }
        });
    }

    /**
     * Builds the invite card without attaching it. The card is inflated against the content view
     * only for layout params, measured at the exact screen width with unconstrained height, and
     * laid out so its size is known to shareImage and to the QR view. The invite code and QR
     * string come from SPUtils.
     */
    private Runnable mInflateShareLayout = new Runnable() {

        @Override
        public void run() {
            LayoutInflater inflater = LayoutInflater.from(BuyCoinActivity.this);
            mShareView = inflater.inflate(R.layout.act_invite_share, (ViewGroup) findViewById(android.R.id.content), false);

            //计算尺寸
            int w = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(BuyCoinActivity.this), View.MeasureSpec.EXACTLY);
            // UNSPECIFIED lets the card take its full content height.
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mShareView.measure(w, h);
            int vWidth = mShareView.getMeasuredWidth();
            int vHeight = mShareView.getMeasuredHeight();
            mShareView.layout(0, 0, vWidth, vHeight);
            final String code = (String) SPUtils.get(BuyCoinActivity.this, "ivt_cd", "");
            String qrcode = (String) SPUtils.get(BuyCoinActivity.this, "ivt_qrcd", "");
            // Falls back to a QR string stored under a separate key when the user-specific one is
            // empty.
            if (TextUtils.isEmpty(qrcode)) {
                qrcode = (String) SPUtils.get(App.mContext, "inviteqrcode_noid", "");
            }

            if (!TextUtils.isEmpty(code)) {
                TextView tvCode = (TextView) mShareView.findViewById(R.id.tv_qrcode);
                tvCode.setText(getString(R.string.invite_my_code, code));
            }

            View info_regist = mShareView.findViewById(R.id.info_regist);
            if (info_regist != null) {
                ((TextView) info_regist).setText(Html.fromHtml("立即注册，赚<font color='#f64747'>万元现金红包 </font>"));
            }
            if (!TextUtils.isEmpty(qrcode)) {
                final String finalQrcode = qrcode;
                // Image work is posted to the main thread, and the QR is sized to the ImageView
                // that has already been measured.
                mHandler.post(() -> {
                    final ImageView ivCode = (ImageView) mShareView.findViewById(R.id.iv_qrcode);
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        String avatarUrl = App.myAccount.data.avatar;
                        String url;
                        // Relative avatar paths are prefixed with the image base URL.
                        if (avatarUrl.startsWith("http")) {
                            url = avatarUrl;
                        } else {
                            url = App.LOADIMAGE_URL + avatarUrl;
                        }
                        ImageLoader.getInstance().loadImage(url, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // Draws the QR with the loaded avatar, passing the launcher icon
                                // resource as well.
                                Bitmap qrCodeBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(finalQrcode, ivCode.getMeasuredWidth(), ivCode.getMeasuredHeight(),
                                        loadedImage,
                                        App.mContext.getResources(), R.drawable.app_launcher);
                                ivCode.setImageBitmap(qrCodeBitmap);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // If the avatar fails to load, a QR without it is drawn instead.
                                showNoAvatartQrCode(finalQrcode, ivCode);
                            }
                        });
                    } else {
                        showNoAvatartQrCode(finalQrcode, ivCode);
                    }
                });
            }
        }

    };

    /**
     * Renders mShareView into bmp once, capped at 750 pixels wide, with the height scaled to keep
     * the ratio. For a 1080x1920 card, dWidth is 750 and dHeight is 1920*750/1080 = 1333 after
     * integer division, and the canvas is scaled by about 0.694 before drawing. Cards 750 pixels
     * wide or narrower are drawn at scale 1.
     */
    private void shareImage() {
        if (!mRunning) {
            mRunning = true;

            if (bmp == null) {
                int vWidth = mShareView.getMeasuredWidth();
                int vHeight = mShareView.getMeasuredHeight();

                int dWidth = Math.min(vWidth, 750);
                int dHeight = (vHeight * dWidth) / vWidth;

                bmp = Bitmap.createBitmap(dWidth, dHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bmp);

                float scale = 1.0f;
                if (dWidth != vWidth) {
                    scale = (float) dWidth / vWidth;
                }

                canvas.scale(scale, scale);
                mShareView.draw(canvas);
            }
            mRunning = false;
        }
    }

    /**
     * Draws the QR without an avatar, passing null in its place.
     */
    public void showNoAvatartQrCode(String finalQrCode, ImageView ivCode) {
        Bitmap qrCodeBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(finalQrCode, ivCode.getMeasuredWidth(), ivCode.getMeasuredHeight(), null,
                App.mContext.getResources(), R.drawable.app_launcher);
        ivCode.setImageBitmap(qrCodeBitmap);
    }

    // Runs the Alipay payment off the main thread and posts the result to mHandler
    static class AliPayThread extends Thread {
        /**
         * Activity whose handler receives the result; the Alipay PayTask is also built with it.
         */
        final BuyCoinActivity activity;

        /**
         * Signed order string from the server.
         */
        final String ordersign;

        AliPayThread(BuyCoinActivity activity, String ordersign) {
            super();
            this.activity = activity;
            this.ordersign = ordersign;
        }

        @Override
        public void run() {
            // Single quotes in the signed string are turned into double quotes before it goes to
            // the SDK.
            String str = ordersign.replace("'", "\"");
            // payV2 blocks until the Alipay flow ends and returns its result map; true asks the
            // SDK to show its own loading indicator.
            Map<String, String> result = new PayTask(activity).payV2(str, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the map to mHandler under SDK_PAY_FLAG, where the status is checked on the
            // main thread.
            activity.mHandler.sendMessage(msg);
        }
    }
}
