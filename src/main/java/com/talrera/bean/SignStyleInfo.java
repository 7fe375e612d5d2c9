/*
 * Describes a sign-in view: award entries, today's state, coin and day counters, and an optional
 * PurchaseItemDTO offer.
 */
package com.talrera.bean;

import java.util.List;

public class SignStyleInfo {

    public List<SignAwardVosDTO> signAwardVos;

    /**
     * Boxed Boolean, so it is null when absent, and testing it directly as a condition then throws
     * NullPointerException.
     */
    public Boolean signed;   //今日是否已签到

    public String amount;   //游戏币

    public String content;   //语言

    public int signCurDay;  //当前签到第几天

    public int signCoin;  //今日签到游戏币


    public PurchaseItemDTO purchaseItem;//推广包

    /**
     * 签到状态bean
     */
    public static class SignAwardVosDTO {
        public String awardImg;
        public String awardContext;
        public String awardType;
    }

    public static class PurchaseItemDTO {

        public int awardNum;
        public int zfbAward;
        public String purchaseItemId;     //购买id
        public String desc;
        public float rmb;   //¥6
        public int amount;
        public int defaultPayType;
    }


}
