/*
 * Starts two kinds of payment from server responses and later refreshes the account from the
 * order's result. alPlay passes the signed order to FlavorHelper.playByAL on a worker thread and
 * sends the result map to the static handler, which posts an EventBus event. wxPay either
 * broadcasts the WeChat request fields in plugin mode or sends a PayReq through the WeChat SDK.
 * Every payment path stores its order number in the shared static mOrderId, and queryOrder reads
 * it, so queryOrder does nothing until some payment call has set it.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.EventTypes;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;
import com.talrera.service.LogService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PayHelper {

    /**
     * Replaced on every payByWxApi call by an API built for the app id in the "wechat" share
     * config.
     */
    private static IWXAPI wxApi;
    /**
     * Holds the order number of the most recent payment started by any path. A newer payment
     * overwrites it, so queryOrder always checks the latest order.
     */
    public static String mOrderId;
    /**
     * Message.what tag for the result that alPlay's worker thread sends; the handler ignores any
     * other value.
     */
    public static final int SDK_PAY_FLAG = 21;

    /**
     * Takes the payment result from the worker thread and handles it on the handler's looper
     * thread, where the toast is shown and the event is posted.
     */
    @SuppressWarnings("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:

                    LogService.writeLog(App.mContext, "支付宝 消息回调");
                    // msg.obj carries the Map<String, String> returned by playByAL; PayResult
                    // reads resultStatus from it.
                    PayResult payResult = null;
                    try {
                        //noinspection unchecked
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultMsg = payResult.getResultStatus();

                    // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultMsg, "9000")) {

                        // On success, subscribers get ALPaySuccess and a toast is shown. Any other
                        // status posts MsgEvent 2010 instead and shows no toast.
                        EventBus.getDefault().post(new EventTypes.ALPaySuccess());
                        ToastUtil.showToast(App.mContext, "支付成功");

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        EventBus.getDefault().post(MsgEvent.obtain(2010));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads the order sign and out_trade_no from the response body. When data is null, nothing is
     * paid and only the server's msg is shown.
     */
    public static void alPlay(final Activity activity, Response<AliPayBean> response) {
        if (response.body().getData() != null) {
            final String orderSign = response.body().getData().getOrdersign();
            // Set before the thread starts, so queryOrder can be called while the payment is still
            // running.
            mOrderId = response.body().getData().getOut_trade_no();

            Thread payThread = new Thread() {
                @Override
                public void run() {

                    // Single quotes become double quotes, so the sign text {'k':'v'} is passed on
                    // as {"k":"v"}.
                    final String orderInfo = orderSign.replace("'", "\"");   // 订单信息

                    Map<String, String> result = FlavorHelper.playByAL(activity, orderInfo);

                    // A fresh Message tagged SDK_PAY_FLAG carries the result map back to handler.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            // 必须异步调用
            payThread.start();
        } else {
            ToastUtil.showToast(App.mContext, response.body().getMsg());
        }
    }

    /**
     * 插件发送广播的方式
     *
     * @param data
     */
    private static void sendWxPayBroadcast(WeiXinPayInfoBean.Data data) {
        PayReq req = new PayReq();

        req.partnerId = data.getPartnerid();
        // Besides the broadcast, the only lasting effect of this method is recording the order
        // number for queryOrder.
        mOrderId = data.getOrderNum();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();

        //拉起微信支付  发送广播
        Intent intent = new Intent();
        // The six request values travel as extras under from_wawaji_weixin_* keys, so a receiver
        // registered for this action must read exactly these keys.
        intent.setAction("from_wawaji_weixin_pay");
        intent.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
        intent.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
        intent.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
        intent.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
        intent.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
        intent.putExtra("from_wawaji_weixin_sign", data.getSign());

        App.mContext.sendBroadcast(intent);
    }

    /**
     * Builds the API from the "wechat" share config's app id and sends a PayReq with that app id
     * plus the server's partner, prepay, package, nonce, timestamp and sign values.
     */
    private static void payByWxApi(WeiXinPayInfoBean.Data data) {

        ShareCofig shareCofig = null;

        shareCofig = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(App.mContext, shareCofig.getAppid());
        System.out.println("---mWxApi-->>" + shareCofig.getAppid());
        if (wxApi != null) {
            PayReq req = new PayReq();
            req.appId = shareCofig.getAppid();  // Id
            req.partnerId = data.getPartnerid();
            // Stored so that queryOrder can later ask the server about this order.
            mOrderId = data.getOrderNum();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            // The request goes to the WeChat app; the payment outcome is not delivered back
            // through this method.
            wxApi.sendReq(req);
        }
    }

    /**
     * 微信支付结果查询
     *
     * @param orderType :vip余额
     */
    public static void queryOrder(final String orderType) {
        if (TextUtils.isEmpty(mOrderId)) return;
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryProductOrder(App.myAccount.data.sid, mOrderId, orderType).
                enqueue(new retrofit2.Callback<QueryProductOrderBean>() {
                    @Override
                    public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {

                        // A null response or body is ignored without a message, whereas a network
                        // failure shows a toast.
                        if (response == null || response.body() == null) {
                            return;
                        }

                        QueryProductOrderBean queryProductOrderBean = response.body();

                        // Only code 200 updates the account; any other code just logs the HTTP
                        // message.
                        if (queryProductOrderBean.getCode() == 200) {
                            if (orderType.equals("vip")) {
                                App.myAccount.data.vip_expiry_time = queryProductOrderBean.getData().getExpiryTime();
                            } else if (orderType.equals("coin")) {
                                App.myAccount.data.amount = queryProductOrderBean.getData().amount;
                            }
                        } else {
                            LogUtil.d(response.message());
                        }

                    }
                });
    }

    /**
     * 微信支付
     */
    public static void wxPay(Response<WeiXinPayInfoBean> response) {

        if (response == null || response.body() == null) {
            ToastUtil.showToast(App.mContext, "请求失败");
            return;
        }

        if (response.body().getCode() == 200) {

            // In plugin mode the fields are broadcast for another component to send; otherwise
            // this class sends the request through the SDK itself.
            if (AppConfig.isPlugin) {
                sendWxPayBroadcast(response.body().getData());
            } else {
                payByWxApi(response.body().getData());//微信独自支付
            }
        } else {
            ToastUtil.showToast(App.mContext, response.body().getMsg());
        }

    }
}
