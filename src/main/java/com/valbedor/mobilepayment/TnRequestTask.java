/*
 * Posts tranType, payMode and riskData through HttpTask.post, so the gateway call runs on the
 * shared worker thread and onResult runs on the main thread. Success is reported in two places:
 * the static upOrderData field, which OrderSubmitTask also resets and fills, and a handler
 * message. A refusal ends in a toast, and no message is sent.
 */
package com.valbedor.mobilepayment;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.XMLData;
import com.valbedor.mobilepayment.utils.XMLParser;

/**
 * Asks the gateway for the transaction number (tn) of the pay mode chosen on the cashier page
 * (CPGlobalInfo.tranType / payMode, set by its openUnionPay). The answer goes to the handler:
 * what = the pay mode's value (CPGlobalInfo.PAYMODE_*_VALUE, or the given default when the mode
 * has none), obj = tn; obj is "" when the gateway could not be reached.
 */
public class TnRequestTask {

    /**
     * Relative path that HttpTask appends to AsyGlobalInfo.httpURL.
     */
    static final String ACTION = "/mporder!tn.ac";

    /**
     * Order data of the last tn the gateway gave (null before the first).
     */
    public static XMLData.UPOrderData upOrderData = null;

    private final Activity activity;
    private final Handler handler;
    /**
     * The message code used when there is no tn to hand over, and for a pay mode that payModeValue
     * cannot map.
     */
    private final int defaultWhat;

    public TnRequestTask(Activity activity, Handler handler, int defaultWhat) {
        this.activity = activity;
        this.handler = handler;
        this.defaultWhat = defaultWhat;
    }

    /**
     * Whether the activity is finishing is checked only when the answer arrives, in onResult.
     */
    public void execute() {
        HttpTask.post(ACTION, XMLParser.PARSER_ORDER_CHECK, body -> {
            body.put("tranType", CPGlobalInfo.tranType);
            body.put("payMode", CPGlobalInfo.payMode);
            body.put("riskData", CPGlobalInfo.riskData);
        }, this::onResult);
    }

    private void onResult(String result, XMLParser parser) {
        if (activity.isFinishing()) {
            return;
        }
        // Both an unreachable gateway (result null) and an unreadable answer (parser null) take
        // this branch, so the handler cannot tell them apart.
        if (result == null || parser == null) {
            handler.obtainMessage(defaultWhat, "").sendToTarget();
            return;
        }
        String code = parser.getCodeData().getRespCode();
        XMLData.UPOrderData order = parser.getUpOrderData();
        // A refusal and an accepted answer without a tn are treated alike: the user sees respDesc,
        // or the fallback text when respDesc is blank.
        if (!AsyGlobalInfo.CODE_TRANSACTION_SUCCESS.equals(code) || StringUtil.isEmpty(order.getTN())) {
            String desc = parser.getCodeData().getRespDesc();
            Toast.makeText(activity, StringUtil.isEmpty(desc) ? "交易订单生成失败" : desc, Toast.LENGTH_SHORT).show();
            return;
        }
        // Blank fields are filled from the request, so upOrderData always names a mode. For
        // example, if the gateway leaves payMode out, CPGlobalInfo.payMode is stored and also
        // decides the message code.
        if (StringUtil.isEmpty(order.getTranType())) {
            order.setTranType(CPGlobalInfo.tranType);
        }
        if (StringUtil.isEmpty(order.getPayMode())) {
            order.setPayMode(CPGlobalInfo.payMode);
        }
        upOrderData = order;
        handler.obtainMessage(payModeValue(order.getPayMode(), defaultWhat), order.getTN()).sendToTarget();
    }

    /**
     * CPGlobalInfo.PAYMODE_*_VALUE of a pay mode name ("MUP", "HWP", ...).
     */
    static int payModeValue(String payMode, int defaultValue) {
        // A String switch on null would throw NullPointerException, so null is answered first.
        if (payMode == null) {
            return defaultValue;
        }
        // Matching is exact and case-sensitive. A name equal to CPGlobalInfo.PAYMODE_MI_NAME gives
        // PAYMODE_MI_VALUE, and a name matching none of the twelve constants gives defaultValue.
        switch (payMode) {
            case CPGlobalInfo.PAYMODE_MUP_NAME:
                return CPGlobalInfo.PAYMODE_MUP_VALUE;
            case CPGlobalInfo.PAYMODE_HUAWEI_NAME:
                return CPGlobalInfo.PAYMODE_HUAWEI_VALUE;
            case CPGlobalInfo.PAYMODE_SMARTISAN_NAME:
                return CPGlobalInfo.PAYMODE_SMARTISAN_VALUE;
            case CPGlobalInfo.PAYMODE_MI_NAME:
                return CPGlobalInfo.PAYMODE_MI_VALUE;
            case CPGlobalInfo.PAYMODE_VIVO_NAME:
                return CPGlobalInfo.PAYMODE_VIVO_VALUE;
            case CPGlobalInfo.PAYMODE_ALI_NAME:
                return CPGlobalInfo.PAYMODE_ALI_VALUE;
            case CPGlobalInfo.PAYMODE_PBI_NAME:
                return CPGlobalInfo.PAYMODE_PBI_VALUE;
            case CPGlobalInfo.PAYMODE_LE_NAME:
                return CPGlobalInfo.PAYMODE_LE_VALUE;
            case CPGlobalInfo.PAYMODE_ZTE_NAME:
                return CPGlobalInfo.PAYMODE_ZTE_VALUE;
            case CPGlobalInfo.PAYMODE_SAMSUNG_NAME:
                return CPGlobalInfo.PAYMODE_SAMSUNG_VALUE;
            case CPGlobalInfo.PAYMODE_MEIZU_NAME:
                return CPGlobalInfo.PAYMODE_MEIZU_VALUE;
            case CPGlobalInfo.PAYMODE_OPPO_NAME:
                return CPGlobalInfo.PAYMODE_OPPO_VALUE;
            default:
                return defaultValue;
        }
    }
}
