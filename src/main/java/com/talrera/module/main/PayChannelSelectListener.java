/*
 * Handles a pick in the payment-method dialog. After the fast-click and restriction checks,
 * position 0 starts a WeChat order and position 1 starts an Alipay order through the shared
 * WebPayAgent, using its activity and current goodsId. It then closes the dialog and, when data
 * dots are enabled, records an analytics event.
 */
package com.talrera.module.main;

import com.talrera.common.share.core.ShareHelper;
import com.talrera.module.app.AppConfig;
import com.talrera.pay.PayUtils;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.view.dialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 选择支付方式弹窗
 */
class PayChannelSelectListener implements DialogUtils.IDialogSelect {
    /**
     * Must be assigned before a selection arrives, because onSelected reads its activity and
     * goodsId with no null check.
     */
    WebPayAgent webPayAgent;
    @Override
    public void onSelected(EasyDialog dialog, int poi) {
        if (APPUtils.isFastClick())return;
        if (APPUtils.shouldShowYoungTips()) return;
        if(PayUtils.showAntiAddiction()){
            return;
        }
        switch (poi) {
            case 0: //微信支付
                // When WeChat is not installed the dialog stays open, so the user can still pick
                // another channel.
                if (ShareHelper.isWechatInstalled(webPayAgent.activity, true)) {
                    webPayAgent.requestWXpayInfo(webPayAgent.goodsId);
                    dialog.dismissDialog();
                    if (AppConfig.ENABLE_DATA_DOT) {
                        MobclickAgent.onEvent(webPayAgent.activity, "coin_wechat");
                    }
                }
                break;

            case 1: //支付宝充值

                webPayAgent.requestAliPay(webPayAgent.goodsId);
                dialog.dismissDialog();
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(webPayAgent.activity, "coin_alipay");
                }
                break;
        }

    }

}
