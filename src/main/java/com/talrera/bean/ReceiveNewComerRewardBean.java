/*
 * Holds three strings, regId, url and rewardImage, with no logic.
 */
package com.talrera.bean;

public class ReceiveNewComerRewardBean {
    public String regId;
    public String url;
    public String rewardImage;
}
