package com.talrera.compose.bean;

/**
 * Server answer to a Huawei purchase signature check.
 */
public class HwVerifyRet {
    public int code;
    public String msg;
    public String orderId;
}
