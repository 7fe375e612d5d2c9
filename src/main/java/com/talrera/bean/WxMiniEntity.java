/*
 * Holds a payReturnStatus code and an errmsg string.
 */
package com.talrera.bean;

public class WxMiniEntity {
    public int payReturnStatus;
    public String errmsg;
}
