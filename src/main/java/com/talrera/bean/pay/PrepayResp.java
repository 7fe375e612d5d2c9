/*
 * Holds prepay signing fields and the matching order id and number, all as strings.
 */
package com.talrera.bean.pay;

public class PrepayResp {
    public String sign;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String appid;
    public String packageValue;
    public String timestamp;

    public String orderId;
    public String orderNum;
}
