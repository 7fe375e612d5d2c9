/*
 * Holds a list of records in which each Bean keeps betItem, result, awardScore and a long stime
 * behind plain getters and setters, with no checks or derived values; unset fields read as 0.
 */
package com.talrera.bean;

import java.util.List;

public class RaceRecordWrap {
    public List<Bean> list;

    public static class Bean {
        private int betItem;
        private int result;
        private int awardScore;
        /**
         * Declared long, so values beyond the int range fit.
         */
        private long stime;

        public int getBetItem() {
            return betItem;
        }

        public void setBetItem(int betItem) {
            this.betItem = betItem;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getAwardScore() {
            return awardScore;
        }

        public void setAwardScore(int awardScore) {
            this.awardScore = awardScore;
        }

        public long getStime() {
            return stime;
        }

        public void setStime(long stime) {
            this.stime = stime;
        }
    }
}
