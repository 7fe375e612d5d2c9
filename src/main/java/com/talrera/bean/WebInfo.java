/*
 * Plain field bag of platform, session, user and payment details; unset ints read 0 and unset
 * strings null.
 */
package com.talrera.bean;

/**
 * android info通知h5
 */
public class WebInfo {

    public String platform;
    public String sessionId;
    public String version;
    public int headHeight;
    public String avatar;
    public String userId;
    public String nick;
    public int isHuawei;//是否走华为接口

    public int payMethod;//支付方式

    public String imei;
    public String appName;
    public String downFrom;       // 华为云游乐渠道
    public int newSeckill;//新秒杀
}
