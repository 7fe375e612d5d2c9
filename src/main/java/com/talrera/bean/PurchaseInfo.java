/*
 * Plain holder for one product's id, type, rmb price, zfbAward and defaultPayType.
 */
package com.talrera.bean;

public class PurchaseInfo {
    public String productId;
    public String productType;
    public float rmb;
    public int zfbAward;
    public int defaultPayType;
}
