/*
 * Holds one ranking reply as a list of plain rows, each read and written only through getters and
 * setters.
 */
package com.talrera.bean;

import java.util.List;

/**
 * Race points ranking (reqRaceRank): rank, player and points.
 */
public class RaceRankWrap {

    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<Bean> rankList;

    public List<Bean> getRankList() {
        return rankList;
    }

    public void setRankList(List<Bean> rankList) {
        this.rankList = rankList;
    }

    public static class Bean {

        /**
         * Rank is stored as sent and is not derived from the row's position in the list.
         */
        private int rank;
        private String nick;
        private String avatar;
        /**
         * catchCount is the per-player number the ranking is built on.
         */
        private int catchCount;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCatchCount() {
            return catchCount;
        }

        public void setCatchCount(int catchCount) {
            this.catchCount = catchCount;
        }
    }
}
