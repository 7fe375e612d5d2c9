/*
 * Holds the parsed past-rankings response: a list of periods, each with start and end date texts
 * and its ranked entries. Every entry carries an avatar, head-wear image, nickname, user id and an
 * integer score.
 */
package com.talrera.module.rankings;

import java.io.Serializable;
import java.util.List;

public class HistoryRankingsTwoBean implements Serializable {
    public List<HisData> list;


    public class HisData implements Serializable {
        public String endDate;
        public String startDate;
        public List<catchRankList> catchRankList;


        public class catchRankList implements Serializable {
            public String avatar;
            public String headWearImage;
            public String nickName;
            public String userId;
            public int score;
        }
    }
}
