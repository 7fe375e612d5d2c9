/*
 * Routes a choice in the payment-method dialog of the VIP screen to the matching payment call on
 * VipActivity, and logs an analytics event when AppConfig.ENABLE_DATA_DOT is on.
 */
package com.talrera.module.vip;

import com.talrera.common.share.core.ShareHelper;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.view.dialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

class PayDialogSelectListener implements DialogUtils.IDialogSelect
{
    /**
     * The creator must set both fields before any selection arrives, because onSelected
     * dereferences activity and passes orderInfo straight to the pay methods.
     */
    VipActivity activity;
    String orderInfo;
    @Override
    public void onSelected(EasyDialog dialog, int position)
    {
        // Taps that APPUtils.isFastClick flags as too quick are dropped, so a double tap does not
        // start two payments.
        if (APPUtils.isFastClick())
            return;
        // Position 0 is WeChat and position 1 is Alipay; any other position does nothing.
        switch (position)
        {
            case 0:
                // WeChat payment only starts, and its event is only logged, when the install check
                // passes.
                if (ShareHelper.isWechatInstalled(activity, true))
                {
                    activity.payByWeixin(orderInfo);
                    if(AppConfig.ENABLE_DATA_DOT)
                        MobclickAgent.onEvent(activity, "coin_wechat");
                }
                break;
            case 1:
                activity.payByAli(orderInfo);
                if(AppConfig.ENABLE_DATA_DOT)
                    MobclickAgent.onEvent(activity, "coin_alipay");
                break;
        }
    }
}
