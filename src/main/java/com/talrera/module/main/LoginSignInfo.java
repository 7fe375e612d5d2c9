/*
 * Serializable sign-in detail whose public fields are read and written directly.
 */
package com.talrera.module.main;

import com.talrera.bean.SignStyleInfo;

import java.io.Serializable;
import java.util.List;

public class LoginSignInfo implements Serializable {

    /**
     * Boxed, so it stays null when the value is absent instead of defaulting to false.
     */
    public Boolean signed;//true已经签到，false未签到
    /**
     * Uses SignStyleInfo's nested types, not the PurchaseItemDTO and SignAwardVosDTO declared
     * below.
     */
    public SignStyleInfo.PurchaseItemDTO purchaseItem;
    public String content;
    public String amount;
    public List<SignStyleInfo.SignAwardVosDTO> signAwardVos;
    public int signCurDay;
    public int signCoin;//签到获得币数量

    public static class PurchaseItemDTO {
        public String amount;
        public String awardNum;
        public String desc;
        public String zfbAward;
        public String purchaseItemId;
        public String rmb;
        public int defaultPayType;
    }
    public static class SignAwardVosDTO {
        public String awardContext;
        public String awardImg;
        public String awardType;

    }


}
