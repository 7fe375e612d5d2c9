/*
 * Describes a promotional package: ids, image strings, a purchaseFavor price offer, a countdown
 * and a list of RewardInfo entries. strict = false lets Simple XML ignore unmatched content, and
 * the nested classes are Serializable so a RegisterPackage can be serialized together with them.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class RegisterPackage implements Serializable {
    public String roomId;
    public String dollId;
    public String buyPic;
    public String coin;
    public String coinPic;
    public String id;
    public AmountPriceVo purchaseFavor;
    public long countdown;
    public List<RewardInfo> rewardList;
    public int awardType;//如果promotionType是：2新版优惠包
    public String smallImageWeiXin;
    public String smallImageAli;
    public String aliImage;
    public int type = 0;//1新版注册礼包 2 首绑礼包 3 例行领补 4 限定弹窗 5 签到领
    
    


    public static class AmountPriceVo implements Serializable {
        public int defaultPayType;
        public String productId;

        public String desc;
        public String rmb;//6，
        public String original; //6.0，
        public int amount;
        public int zfbAward;
        public int awardAmount;//赠送的币额
        /**
         * Defaults to 300 (5 * 60); nothing in this class decrements or resets it, so that is left
         * to callers.
         */
        public long localTime = 5 * 60;//最大为5分钟,本地计时,每秒减少1
    }

    public static class RewardInfo implements Serializable {
        public int type;
        public String useCondition;
        public int num;
        public int count;
    }
}
