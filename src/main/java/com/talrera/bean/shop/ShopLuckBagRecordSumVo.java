/*
 * Pairs a list of levels with a list of records in one holder.
 */
package com.talrera.bean.shop;

import java.util.List;

public class ShopLuckBagRecordSumVo {

    public List<ShopLuckBagLevelVo> levelList;
    public List<ShopLuckBagRecordVo> recordList;

}
