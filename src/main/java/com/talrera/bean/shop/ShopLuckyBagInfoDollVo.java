/*
 * Groups one level's ShopLuckyBagDollVo entries with that level's number, icon, name and
 * levelProbity text.
 */
package com.talrera.bean.shop;

import java.util.List;

public class ShopLuckyBagInfoDollVo {

    public int level;
    public String levelIcon;
    public String levelName;
    public String levelProbity;
    public List<ShopLuckyBagDollVo> luckyBagDollList;
}
