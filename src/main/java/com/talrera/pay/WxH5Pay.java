package com.talrera.pay;

import com.talrera.bean.pay.BaseReq;
import com.talrera.bean.pay.PayReq;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.pay.api.PayService;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

/**
 * 微信H5支付: the server (pay/index) answers with the pay page, which opens in WebViewActivity as an
 * H5 pay page; when the user comes back from it (WebViewActivity posts AliPayH5Resp) the order is
 * queried through checkOrder, so an unpaid order ends in the channel's unpaid path.
 */
public class WxH5Pay extends PayChannel<String> {

    public WxH5Pay(BaseActivity activity, PayService payService, PayReq request) {
        super(activity, payService, request);
    }

    public WxH5Pay(BaseActivity<?, ?> activity, PayService payService, BaseReq request, PayCommand command) {
        super(activity, payService, request, command);
    }

    @Override
    protected void onResumeCheck() {
        checkOrder();
    }

    @Override
    public void createOrderInternal() {
        Object req = payReq != null ? payReq : request;
        payService.orderWxH5(APPUtils.toMap(req)).enqueue(resultCallback);
    }

    /**
     * The order id the server returned (resultCallback keeps it in orderId) is the one checkOrder
     * queries.
     */
    @Override
    protected void onPrepared(String payPage) {
        if (command != null) {
            command.orderId = orderId;
        } else {
            defaultOrderId = orderId;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WebViewActivity.openH5pay(activity, payPage);
    }

    public void onEventMainThread(AliPayH5Resp resp) {
        EventBus.getDefault().unregister(this);
        checkOrder();
    }
}
