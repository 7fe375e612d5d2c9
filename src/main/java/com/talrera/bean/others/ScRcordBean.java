/*
 * One page of lottery records: a list of entries with nick, avatar, reward and styling, plus a
 * more flag.
 */
package com.talrera.bean.others;

import java.util.List;

public class ScRcordBean {

    public boolean more;
    public List<LotteryList> list;

    public class LotteryList {

        public String loRewName;

        public String nick;

        public String dollName;

        public String avatar;

        public int rewardType;

        public String fontColor;

        public String bgImg;


    }

}
