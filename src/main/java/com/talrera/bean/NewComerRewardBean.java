/*
 * Holds one rewardImage string with no other logic.
 */
package com.talrera.bean;

/**
 * 功能模块:新手领取奖励bean
 */
public class NewComerRewardBean {

    public String rewardImage;
}
