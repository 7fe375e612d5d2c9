package com.valbedor.mobilepayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.valbedor.mobilepayment.activity.WebViewActivity;
import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.Utils;
import com.valbedor.mobilepayment.utils.XMLData;
import com.valbedor.mobilepayment.utils.XMLParser;

/**
 * Submits the caller's order (CPGlobalInfo, filled by MainActivity) to the gateway. When the
 * gateway answers with a transaction number the handler gets it (what = pay mode value, obj =
 * tn) and MainActivity starts the UnionPay plugin; without one the cashier page
 * (WebViewActivity) opens for the user to choose how to pay. An unreachable gateway sends obj
 * "" (MainActivity's retry notice); a refused order ends the plugin with 9807.
 */
public class OrderSubmitTask {

    static final String ACTION = "/mporder!submit.ac";

    private final Activity activity;
    private final Handler handler;

    public OrderSubmitTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void execute() {
        if (activity.isFinishing()) {
            return;
        }
        TnRequestTask.upOrderData = null;
        HttpTask.post(ACTION, XMLParser.PARSER_ORDER_CHECK, body -> {
            body.put("tranType", CPGlobalInfo.tranType);
            body.put("hadPayMode", CPGlobalInfo.hadPayMode);
            body.put("riskData", CPGlobalInfo.riskData);
            body.put("isRooted", CPGlobalInfo.isRooted);
        }, this::onResult);
    }

    private void onResult(String result, XMLParser parser) {
        if (activity.isFinishing()) {
            return;
        }
        if (result == null) {
            handler.obtainMessage(CPGlobalInfo.PAYMODE_MUP_VALUE, "").sendToTarget();
            return;
        }
        if (parser == null) {
            Utils.returnResultInfo(activity, AsyGlobalInfo.CODE_DECODE_FAIL, "返回数据解析失败", null);
            return;
        }
        String code = parser.getCodeData().getRespCode();
        if (!AsyGlobalInfo.CODE_TRANSACTION_SUCCESS.equals(code)) {
            String desc = parser.getCodeData().getRespDesc();
            Utils.returnResultInfo(activity, AsyGlobalInfo.CODE_ORDER_ADD_FAIL,
                    StringUtil.isEmpty(desc) ? "交易订单生成失败" : desc, null);
            return;
        }
        XMLData.UPOrderData order = parser.getUpOrderData();
        if (!StringUtil.isEmpty(order.getTN())) {
            TnRequestTask.upOrderData = order;
            handler.obtainMessage(TnRequestTask.payModeValue(order.getPayMode(), CPGlobalInfo.PAYMODE_MUP_VALUE),
                    order.getTN()).sendToTarget();
        } else {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("tranType", CPGlobalInfo.tranType);
            activity.startActivityForResult(intent, CPGlobalInfo.REQ_CODE);
        }
    }
}
