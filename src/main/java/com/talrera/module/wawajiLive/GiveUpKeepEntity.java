/*
 * Serializable data holder for giving up a keep, grouping a subscription count, an update time, a
 * rank-change record and a purchase offer. The nested classes also implement Serializable so that
 * the whole object graph can be serialized together.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

/**
 * 放弃续宠的实体类
 */
public class GiveUpKeepEntity implements Serializable {

    public int subscribeNum;
    public RankChange rankChange;
    public long updateTime;
    public PurchaseItem purchaseItem;

    public static class RankChange implements Serializable{
        public String nextRankUserId;
        public String nextRankUserAvatar;
        public String nextRankDolls;
        public int rankType;
        public int currentRank;
        public int isRise;
    }

    public static class PurchaseItem implements Serializable{
        public String picture;
        public long countdown;
        public String productId;
        public int zfbAward;
        public String smallImageWeiXin;
        public String smallImageAli;
        public String aliImage;
    }

}
