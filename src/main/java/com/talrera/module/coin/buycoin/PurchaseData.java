package com.talrera.module.coin.buycoin;

import java.io.Serializable;
import java.util.List;

/**
 * Holds three product lists and payment promotion fields.
 */
public class PurchaseData implements Serializable {

    public int alipayAct;
    public String alipayActText;
    public String unionPayActText;
    public List<PurchaseEntity> list;
    public List<CardInfo> activityList;
    public List<PurchaseEntity> cardList;
    // The isNew reply (BuyCoinXFragment, ChargeDialog): week/month cards, coin packages, and the
    // cards the user already holds as text ("1" week, "2" month, "3" both).
    public List<CardInfo> cardInfo;
    public List<PurchaseEntity> commonList;
    public String cardType;

    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    public List<CardInfo> getActivityList() {
        return activityList;
    }

    public List<PurchaseEntity> getCommonList() {
        return commonList;
    }

    public String getCardType() {
        return cardType;
    }

}
