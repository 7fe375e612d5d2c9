/*
 * One doll entry in a lucky bag; dollPrice starts as the string "0" instead of null.
 */
package com.talrera.bean.shop;

public class ShopLuckyBagDollVo {

    public String dollIcon;
    public String dollImage;
    public String dollName;
    public String dollPrice = "0";
    public String levelIcon;
}
