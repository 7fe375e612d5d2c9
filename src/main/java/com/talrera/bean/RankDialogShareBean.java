package com.talrera.bean;

import java.util.List;

/**
 * Share data for the rank dialog. Price and id are kept as Strings.
 */
public class RankDialogShareBean extends BaseBean {

    public String dollId;
    public String dollImg;//头像
    public String dollRmb;//娃娃价格
    public String inviteUrl;//邀请链接
    public int catchWinNum;//抓中人
    public int catchWinRank;//抓中第几
    public int firstCatchWinNum;//第一名数量
    public int firstCatchWinRank;//第一名第几
    public String startTime;
    public String endTime;

    /**
     * Share card data listing the dolls behind a ranking.
     */
    public static class RankDialogShareData {
        public List<catchDollImgRank> list;

        /**
         * One caught doll's picture on the share card.
         */
        public static class catchDollImgRank {
            public String dollImg;
        }
    }
}
