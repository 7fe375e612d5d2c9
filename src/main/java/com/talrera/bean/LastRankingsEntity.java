/*
 * Holds catchRankList; each Rankings entry keeps score and rank as strings, with the user's name,
 * id, avatar and headwear image.
 */
package com.talrera.bean;

import java.util.List;

public class LastRankingsEntity {

    public List<Rankings> catchRankList;

    public class Rankings {
        public String avatar;
        public String nickName;
        public String userId;
        public String headWearImage;

        public String score;
        public String rank;
    }

}
