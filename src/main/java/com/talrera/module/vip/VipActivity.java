/*
 * Shows the VIP membership screen: it loads the user's VIP status and the VIP offer (perks grid,
 * original and current price), starts a purchase through FlavorHelper, and confirms a payment by
 * asking the server about the order. orderId is the state these paths share. The Alipay and WeChat
 * order calls, the WeChat success event in H5 mode, MsgEvent 2032 and HwVerifyRet can each write
 * it, and queryOrder reads it, so it must be set before a query runs. A confirmed order redraws
 * the header, updates the cached account expiry and posts fresh user info over EventBus.
 */
package com.talrera.module.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VipInfo;
import com.talrera.bean.pay.WxH5PayReq;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.module.vip.adapter.VipAdapter;
import com.talrera.pay.PayCommand;
import com.talrera.pay.PayUtils;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.TitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipActivity extends BaseActivity {
    @BindView(R.id.a_d)
    TitleBar mTitleBar;
    @BindView(R.id.a4o)
    RecyclerView mRv;
    @BindView(R.id.a4d)
    RelativeLayout mRlTop;
    @BindView(R.id.ae3)
    TextView mTvEndTime;
    @BindView(R.id.ah4)
    TextView mTvOldPrice;
    @BindView(R.id.ail)
    TextView mTvRmb;
    /**
     * Rebuilt on each native WeChat payment from the app id in the shared "wechat" share config.
     */
    private IWXAPI wxApi;
    /**
     * Toggled and released in onPause so that no dialog outlives the activity leaving the
     * foreground.
     */
    private EasyDialog dialog;
    private SystemBarTintManager statusBarTintManager;
    private VipAdapter adapter;
    /**
     * Set only by loadVipInfo on a 200 response; onClick and payVip read it, so a purchase cannot
     * start until the offer has loaded.
     */
    private VipInfo vipInfo;
    private MyInfo myInfo;
    /**
     * 处理支付宝支付后的返回消息
     */
    public static final int SDK_PAY_FLAG = 22;
    /**
     * Backing list handed to VipAdapter when it is created; loadVipInfo later replaces the adapter
     * data with the server's powers list.
     */
    private List<VipInfo.DataBean.PowersBean> powers = new ArrayList<>();
    /**
     * Empty until a payment path or an event supplies the server order number that queryOrder
     * checks.
     */
    private String orderId = "";
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // queryOrder is asynchronous, so the success toast appears before the
                        // server confirms the order and before the header changes.
                        queryOrder();
                        ToastUtil.showToast(VipActivity.this, "支付成功");
                    } else {
                        // Every status other than 9000, including failures, is reported to the
                        // user as a cancellation.
                        ToastUtil.showToast(VipActivity.this, "支付取消");
                    }

                }
                break;

                default:
                    break;
            }
        }
    };


    @Override
    protected int getContentView() {
        return R.layout.cc;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle(getResources().getString(R.string.t5, ""));
        mTitleBar.setBackgroundColor("#00ffffff");
        mRv.setNestedScrollingEnabled(false);
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        statusBarTintManager = new SystemBarTintManager(this);
        // An account already flagged realVip is drawn from the cached account; otherwise the
        // profile is fetched first and the header is drawn when it arrives.
        if (App.myAccount.data.realVip == 1) {
            refreshVipViewFromAccount();
        } else {
            loadMyInfo();
        }
        // Three-column grid with vertical scrolling turned off, which together with the disabled
        // nested scrolling keeps the perks grid from scrolling by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setLayoutManager(layoutManager);
        adapter = new VipAdapter(R.layout.jw, powers);
        mRv.setAdapter(adapter);
        // The offer is fetched for members and non-members alike, so price and perks are filled in
        // either way.
        loadVipInfo();
    }

    /**
     * 刷新vip界面信息
     */
    private void refreshVipViewFromAccount() {
        // Reads VIP state from the cached App.myAccount. The expiry is stored in seconds and
        // multiplied by 1000 for the millisecond date formatter, so 86400 becomes 86400000. A zero
        // expiry shows the literal text 0.
        if (App.myAccount.data.realVip == 1) {
            mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3d));
            statusBarTintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.gk));
            if (App.myAccount.data.vip_expiry_time != 0) {
                mTvEndTime.setText(getResources().getString(R.string.t6, FormatUtils.transformToDateY_M_D(App.myAccount.data.vip_expiry_time * 1000L)));
            } else {
                mTvEndTime.setText("0");
            }
        } else {
            mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3c));
            mTvEndTime.setText("未开通会员");
            statusBarTintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.da));
        }
    }

    /**
     * 刷新VIP 界面信息
     */
    private void refreshVipView(MyInfo info) {
        // Same layout as refreshVipViewFromAccount, but driven by the fetched profile. The member
        // tint comes from getStatusColor, and the non-member tint uses a different color resource
        // than the cached-account path.
        MyInfo.DataBean dataBean = info.getData();
        if (dataBean.getVip() == 1) {
            mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3d));
            statusBarTintManager.setStatusBarTintColor(getStatusColor());
            if (dataBean.getVip_expiry_time() != 0) {
                mTvEndTime.setText(getResources().getString(R.string.t6, FormatUtils.transformToDateY_M_D(dataBean.getVip_expiry_time() * 1000L)));
            } else {
                mTvEndTime.setText("0");
            }
        } else {
            mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3c));
            mTvEndTime.setText("未开通会员");
            statusBarTintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.db));
        }
    }

    /**
     * 查询我的个人信息
     */
    private void loadMyInfo() {
        showLoadingProgress();
        // Sends the session id from the cached account. The spinner shown above is dismissed on
        // every outcome, and only code 200 stores myInfo and redraws the header.
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(VipActivity.this, "请求失败");
            }

            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                dismissLoadingProgress();
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(VipActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    myInfo = response.body();
                    refreshVipView(myInfo);
                } else {
                    ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                }

            }
        });
    }

    private void loadVipInfo() {
        showLoadingProgress();
        // The app name sent is AppConfig.appname when it is non-empty; otherwise it is the literal
        // "duimian" when running as a plugin, and the app's own string resource when not.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).
                requestVipInfo(App.myAccount.data.sid, App.platForm, TextUtils.isEmpty(AppConfig.appname) ? (AppConfig.isPlugin ?
                        "duimian" : getString(R.string.kh)) : AppConfig.appname).enqueue(new Callback<VipInfo>() {
            @Override
            public void onFailure(Call<VipInfo> call, Throwable err) {
                dismissLoadingProgress();
                // Network failures are only logged here, while a missing body gets a toast.
                LogUtil.i(err.getMessage());
            }

            @Override
            public void onResponse(Call<VipInfo> call, Response<VipInfo> response) {
                dismissLoadingProgress();
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(VipActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    vipInfo = response.body();
                    adapter.setNewData(response.body().getData().getPowers());
                    mTvOldPrice.setText(getResources().getString(R.string.lm, String.valueOf(vipInfo.getData().getOriginal_price())));
                    // Expire_time is treated as seconds and cut to whole days by integer division.
                    // Thirty days or more are shown as months, so 7776000 seconds is 90 days and
                    // prints as 3个月. Remainders are dropped, so 45 days prints as 1个月, and 7 days
                    // prints as 7天.
                    int expireDay = (int) (vipInfo.getData().getExpire_time() / 60 / 60 / 24);
                    if (expireDay >= 30) {
                        mTvRmb.setText(getResources().getString(R.string.m6, String.valueOf(vipInfo.getData().getNow_price() + "/" + (expireDay / 30) + "个月")));
                    } else {
                        mTvRmb.setText(getResources().getString(R.string.m6, String.valueOf(vipInfo.getData().getNow_price() + "/" + (expireDay) + "天")));
                    }

                } else {
                    ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.ww})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ww:
                // 会员开通
                if (vipInfo == null || vipInfo.getData() == null) {
                    return;
                }

                vipInfo.getData().getVip_id();
                payVip();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any pending Alipay result message so the handler does not touch views after the
        // activity is destroyed.
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
    }

    //微信支付成功回调刷新基本信息
    public void onEventMainThread(EventTypes.WeiXinPaySuccess bean) {
        // In H5 pay mode with a non-empty id, the event's order id replaces the stored one.
        // Otherwise the id saved when the native WeChat order was created is the one queried.
        ToastUtil.showToast(App.mContext, "支付成功");
        if (APPUtils.isOpenH5Pay() && !TextUtils.isEmpty(bean.orderId)) {
            this.orderId = bean.orderId;
        }
        queryOrder();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nulling the field after toggling means a later pause will not toggle the same dialog
        // again.
        if (dialog != null) {
            dialog.toggleDialog();
            dialog = null;
        }
    }

    public void onEventMainThread(MsgEvent event) {
        // Only event 2032 is handled. Its obj must be a String order id, or the cast throws.
        if (event.what == 2032) {
            this.orderId = (String) event.obj;
        }
    }


    public void onEventMainThread(HwVerifyRet hwVerifyRet) {
        // Takes the verified order id from the event and checks it with the server straight away.
        this.orderId = hwVerifyRet.orderId;
        queryOrder();
    }

    /**
     * 查询是否支付成功
     */
    private void queryOrder() {
        // Checks the stored orderId under product type "vip". A 200 redraws the header from the
        // returned expiry and posts MsgEvent 2016 for other subscribers; any other code shows the
        // server message.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryProductOrder(App.myAccount.data.sid, orderId, "vip")
                .enqueue(new Callback<QueryProductOrderBean>() {
                    @Override
                    public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                        ToastUtil.showToast(VipActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {

                            refreshVipExpiry(response.body());
                            EventBus.getDefault().post(MsgEvent.obtain(2016));
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    private void refreshVipExpiry(QueryProductOrderBean orderBean) {
        // A nonzero expiry, in seconds and scaled by 1000 for display, marks the user as a member,
        // fetches the updated profile and writes the expiry into the cached account. Zero resets
        // the header to the non-member look and leaves the cache as it was.
        if (orderBean != null) {
            long expiry_time = orderBean.getData().getExpiryTime();
            if (expiry_time != 0) {
                mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3d));
                mTvEndTime.setText(getResources().getString(R.string.t6, FormatUtils.transformToDateY_M_D(expiry_time * 1000)));
                refreshUserInfo();
                statusBarTintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.gk));
                App.myAccount.data.vip_expiry_time = expiry_time;
            } else {
                mRlTop.setBackground(ContextCompat.getDrawable(this, R.drawable.a3c));
                mTvEndTime.setText("未开通会员");
                statusBarTintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.da));
            }
        } else {
            ToastUtil.showToast(this, "返回值不存在！");
        }
    }

    private void refreshUserInfo() {
        // Unlike loadMyInfo, this does not touch this screen; on success it posts the MyInfo body
        // over EventBus for any subscriber to apply.
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                ToastUtil.showToast(VipActivity.this, "无法连接，请检查网络");
            }

            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(VipActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    EventBus.getDefault().post(response.body());
                } else {
                    ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                }
            }
        });
    }


    /**
     * vip开通支付
     */
    private void payVip() {

        // Sends the app's own name unless running as a plugin, where AppConfig.appname is sent
        // instead; from here FlavorHelper takes over the purchase.
        String appName = getString(R.string.kh);
        if (AppConfig.isPlugin) {
            appName = AppConfig.appname;
        }
       FlavorHelper.payVip(this, vipInfo.getData().getVip_id(), vipInfo.getData().product_id, appName);
    }


    /**
     * 支付宝支付
     *
     * @param orderInfo 支付参数
     */
    final void payByAli(String orderInfo) {
        String appName = this.getString(R.string.kh);
        if (AppConfig.isPlugin)
            appName = AppConfig.appname;
        // Asks the server for a signed Alipay order. It passes a request id, session id, the
        // chosen order info, download url, platform, current time in milliseconds, the app name,
        // product type "vip" and "0".
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, orderInfo, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()),
                appName, "vip", "0").enqueue(new Callback<AliPayBean>() {
            @Override
            public void onResponse(Call<AliPayBean> call, final Response<AliPayBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(VipActivity.this, "请求失败");
                    return;
                }
                // A body without data carries only a message, which is shown instead of starting
                // payment.
                if (response.body().getData() == null) {
                    ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                    return;
                }
                final String orderInfo = response.body().getData().getOrdersign();
                // The trade number is kept so that queryOrder can confirm this payment once
                // payHandler reports status 9000.
                orderId = response.body().getData().getOut_trade_no();
                // The Alipay call runs on a new thread, and its result returns through payHandler
                // tagged with SDK_PAY_FLAG.
                Thread payThread = new Thread() {
                    @Override
                    public void run() {
                        // Single quotes in the server's order string are replaced with double
                        // quotes before it is handed on.
                        String normalizedOrderInfo = orderInfo.replace("'", "\"");
                        FlavorHelper.payByAli(VipActivity.this, normalizedOrderInfo, payHandler, SDK_PAY_FLAG);
                    }
                };
                payThread.start();
            }

            @Override
            public void onFailure(Call<AliPayBean> call, Throwable t) {
                ToastUtil.showToast(VipActivity.this, "无法连接，请检查网络");
            }
        });

    }

    /**
     * 微信支付
     *
     * @param orderInfo 支付参数
     */

    final void payByWeixin(String orderInfo) {
        String appName = getString(R.string.kh);
        // The app name switches to a second string resource when the flavor constant equals
        // "huawei".
        if (TextUtils.equals("huawei", MyConstants.FLAVOR_FIGHING)) {
            appName = getString(R.string.ki);
        }
        // In H5 pay mode the order goes through PayUtils and the method returns early; the order
        // id is then taken from the WeiXinPaySuccess event.
        if (APPUtils.isOpenH5Pay()) {
            PayUtils.payUniformly(this, WxH5PayReq.createVip(orderInfo, 0),
                    new PayCommand(0, 2),
                    null);
            return;
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, orderInfo, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()),
                appName, "vip", "0").enqueue(new Callback<WeiXinPayInfoBean>() {
            @Override
            public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(VipActivity.this, "请求失败");
                    return;
                }
                // Plugin builds hand the prepay data to another component by broadcast; other
                // builds call the WeChat SDK directly.
                if (response.body().getCode() == 200) {
                    if (AppConfig.isPlugin) {
                        weiXinGoToDmPay(response.body().getData());
                    } else {
                        weiXinPay(response.body().getData());
                    }
                } else {
                    ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                ToastUtil.showToast(VipActivity.this, "请求失败");
            }
        });
    }

    /**
     * 微信支付
     */
    private void weiXinPay(WeiXinPayInfoBean.Data data) {
        ShareCofig wxConfig = ShareManager.getInstance().getConfig("wechat");
        // Builds a new IWXAPI from the app id in the "wechat" share config, and the same id goes
        // into the request.
        wxApi = WXAPIFactory.createWXAPI(this, wxConfig.getAppid());
        System.out.println("---mWxApi-->>" + wxConfig.getAppid());
        if (wxApi != null) {
            PayReq request = new PayReq();
            request.appId = wxConfig.getAppid();
            request.partnerId = data.getPartnerid();
            // The server order number is stored before the request is sent, so the success event
            // can query it.
            orderId = data.getOrderNum();
            request.prepayId = data.getPrepayid();
            request.packageValue = data.getPackageValue();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            wxApi.sendReq(request);
        }
    }

    /**
     * dmpay的微信支付
     */
    private void weiXinGoToDmPay(WeiXinPayInfoBean.Data data) {
        PayReq request = new PayReq();
        request.partnerId = data.getPartnerid();
        orderId = data.getOrderNum();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // The prepay fields travel as extras on a broadcast with action from_wawaji_weixin_pay, so
        // the receiver registered for that action performs the payment.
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
}
