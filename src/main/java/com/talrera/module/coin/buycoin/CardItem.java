/*
 * Holds a response made of a code, a message and a Data body whose purchaseItems list contains
 * CardInfo entries. PurchaseItems declares the fields of one product, including its prices and
 * amounts, all as strings.
 */
package com.talrera.module.coin.buycoin;

import java.util.List;

public class CardItem {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        public List<CardInfo> purchaseItems;

        public static class PurchaseItems {
            public String desc;
            public String amount;
            public String rmb;
            public String discount;
            public String productId;
            public String chargeType;
            public String productName;
            public String picture;
            public String icon;
            public String getTimes;
            public String awardAmount;
        }
    }
}
