/*
 * Describes a ranking page: the Rankings list, the caller's UserRank, an optional RankChange and
 * the period bounds as longs.
 */
package com.talrera.bean;

import java.util.List;

public class RankingsEntity {
    public List<Rankings> list;
    public UserRank userRank;
    public long rankEndTime;
    public long rankBeginTime;
    public RankChange rankChange;
    public boolean showRankAwardDisplay;

    /**
     * Declared without static, so each UserRank needs an enclosing RankingsEntity instance, and
     * outside code must write outer.new UserRank().
     */
    public class UserRank {
        public boolean hasHeadWear;
        public int rank;
        public String nickName;
        public String avatar;
        public String userId;
        public long updateTime;
        public String score;
    }

    public static class RankChange {
        public int rankType;
        public int isRise;//是否上升 1-是 0-否
        public long updateTime;
        public String nextRankUserId;
        public String nextRankUserAvatar;
        public String nextRankDolls;
    }

    /**
     * Also non-static, so it follows the same enclosing-instance rule as UserRank, unlike the
     * static RankChange.
     */
    public class Rankings {
        public String userId;
        public String score;
        public String avatar;
        public String nickName;
    }
}
