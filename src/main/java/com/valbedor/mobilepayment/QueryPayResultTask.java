package com.valbedor.mobilepayment;

import android.app.Activity;

import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.Utils;
import com.valbedor.mobilepayment.utils.XMLParser;

/**
 * Asks the gateway how the order ended and hands that back to the caller
 * (Utils.returnResultInfo): the gateway's respCode ("0000" only for a paid order) and respDesc,
 * with the order data it returned. No answer gives 9806 (state unknown).
 */
public class QueryPayResultTask {

    static final String ACTION = "/mporder!query.ac";

    private final Activity activity;

    public QueryPayResultTask(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        if (activity.isFinishing()) {
            return;
        }
        HttpTask.post(ACTION, XMLParser.PARSER_MUP_SIGN, body -> {
            body.put("tn", CPGlobalInfo.TN);
            body.put("tranType", CPGlobalInfo.tranType);
            body.put("payMode", CPGlobalInfo.payMode);
        }, this::onResult);
    }

    private void onResult(String result, XMLParser parser) {
        if (result == null) {
            Utils.returnResultInfo(activity, AsyGlobalInfo.CODE_STATUS_UNKOWN, "状态未知，请到后台查询！", "");
            return;
        }
        if (parser == null || StringUtil.isEmpty(parser.getCodeData().getRespCode())) {
            Utils.returnResultInfo(activity, AsyGlobalInfo.CODE_DECODE_FAIL, "返回数据解析失败", "");
            return;
        }
        Utils.payResult = parser.getCodeData().getRespCode();
        Utils.returnResultInfo(activity, parser.getCodeData().getRespCode(),
                parser.getCodeData().getRespDesc(), parser.getOrderInfo_resp());
    }
}
