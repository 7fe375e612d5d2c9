/*
 * Gathers one doll's details with its grouped lucky-bag levels and discount price tiers, all as
 * public fields.
 */
package com.talrera.bean.shop;

import java.util.List;

public class ShopLuckBagInfoVo {

    public String dollIcon;
    /**
     * A boxed Long, so dollId may be null, unlike a primitive id.
     */
    public Long dollId;
    public String dollName;
    public boolean isCollection;
    public String myScore;
    public String price;
    public String rename;

    public List<ShopLuckyBagInfoDollVo> luckyBag;
    public List<ShopPumpDiscountPriceVo> pumpDiscountPriceList;
}
