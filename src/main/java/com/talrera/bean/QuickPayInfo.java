/*
 * Wraps a FastData payload of image strings and a list of PurchaseEntity price options.
 */
package com.talrera.bean;

import com.talrera.module.coin.buycoin.PurchaseEntity;

import java.util.List;

public class QuickPayInfo {

    public FastData fastAmountPriceVo;

    public static class FastData {
        public String noticeImg;
        public List<PurchaseEntity> amountPrice;
        public String smallImageWeiXin;
        public String smallImageAli;
        public String aliImage;
        public String huaWeiImage;
        /**
         * Both single-entry fields are deprecated, so any use draws a compiler warning;
         * amountPrice holds the same type as a list.
         */
        @Deprecated
        public PurchaseEntity amountPrice1;
        @Deprecated
        public PurchaseEntity amountPrice2;
        public String pic;//大图片充值
    }


}
