/*
 * Starts payments through static helpers. Each one first runs the anti-addiction check, then picks
 * a Retrofit base and a PayChannel subclass, sets the callback and creates the order. The
 * deprecated overload also keeps its channel in a static field so that checkH5pay can later query
 * that order once.
 */
package com.talrera.pay;

import com.talrera.bean.pay.BaseReq;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.pay.api.PayService;
import com.talrera.util.ToastUtil;

public class PayUtils {

    private static PayChannel<?> currentChannel;

    public static void checkH5pay() {
        if (currentChannel != null) {
            currentChannel.checkOrder();
        }
        // Cleared even when already null, so a stored channel is checked at most once.
        currentChannel = null;

    }

    /**
     * 微信H5支付
     *
     * @param activity
     * @param request
     */
    @Deprecated
    public static void payUniformly(BaseActivity<?, ?> activity, BaseReq request,
                                    PayCommand command, final PayCallback callback) {
        if (showAntiAddiction()) {
            return;
        }
        PayService apiService = App.h5PayRetrofit.create(PayService.class);
        // Kept so a later checkH5pay call polls this channel's order.
        PayChannel<String> channel = new WxH5Pay(activity, apiService, request, command);
        currentChannel = channel;
        channel.setPayCallback(callback);
        channel.createOrder();
    }

    /**
     * @return true表示不允许充值
     */
    public static boolean showAntiAddiction() {
        // The result depends only on Account.isAntiAddictionCanPlay; the toasts below follow
        // addictionStatus alone and can appear even when payment is allowed.
        boolean isTrue = !Account.isAntiAddictionCanPlay();
        if (App.myAccount.data.addictionStatus == 0) {
            ToastUtil.show("提示您还未实名认证，已超过充值限制金额");
        } else if (App.myAccount.data.addictionStatus == 2) {
            ToastUtil.show("本应用不对未成年人开放该服务，敬请谅解");
        }
        return isTrue;
    }


    /**
     * 统一支付方法
     *
     * @param request
     * @param callback
     */
    public static void payUniformly(BaseActivity activity, PayReq request, final PayCallback callback) {
        if (showAntiAddiction()) {
            return;
        }
        // Coin is replaced by Account.payWxType before routing, so the checks below see the
        // resolved type.
        if (request.payType == PayChannel.Coin) {
            request.payType = Account.payWxType();
        }

        PayService apiService = null;
        // WxH5 and WxMini use the H5 Retrofit and get chargeType from Account.payWxH5Type; every
        // other type uses the economic Retrofit.
        if (request.payType == PayChannel.WxH5 || request.payType == PayChannel.WxMini) {
            request.chargeType = Account.payWxH5Type();
            apiService = App.h5PayRetrofit.create(PayService.class);
        } else {
            apiService = App.economicRetrofit.create(PayService.class);
        }

        PayChannel channel = null;
        if (request.payType == PayChannel.WxH5 || request.payType == PayChannel.WxMini) {
            channel = new WxH5Pay(activity, apiService, request);
        } else if (request.payType == PayChannel.ValbeDor) {
            channel = new ValbeDor(activity, apiService, request);
        }
        // Types other than WxH5, WxMini and ValbeDor create no channel and return silently, with
        // request.payType already rewritten.
        if (channel == null) {
            return;
        }
        channel.setPayCallback(callback);
        channel.createOrder();
    }

}
