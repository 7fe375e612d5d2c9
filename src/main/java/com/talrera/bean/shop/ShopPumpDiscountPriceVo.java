/*
 * Pairs an int buyNum with its discountPrice, kept as a string.
 */
package com.talrera.bean.shop;

public class ShopPumpDiscountPriceVo {

    public int buyNum;
    public String discountPrice;
}
