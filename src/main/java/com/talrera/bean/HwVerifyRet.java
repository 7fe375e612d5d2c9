package com.talrera.bean;

/**
 * Server answer to a Huawei purchase signature check (code 200 = verified, msg, and the order id
 * the app fills in from the purchase before posting it on EventBus). Same fields as
 * com.talrera.compose.bean.HwVerifyRet, which this extends.
 */
public class HwVerifyRet extends com.talrera.compose.bean.HwVerifyRet {
}
