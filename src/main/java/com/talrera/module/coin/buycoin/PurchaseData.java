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
    public List<PurchaseEntity> activityList;
    public List<PurchaseEntity> cardList;

}
