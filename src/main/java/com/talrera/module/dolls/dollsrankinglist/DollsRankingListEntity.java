/*
 * Holds one ranking page as the server returns it: the current user's total and rank as text, and
 * the ranked entries, each with an avatar, names and a catch count, also as text.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DollsRankingListEntity extends BaseBean implements Serializable {

    public String dolls;
    public String myRank;//我的位置,如果是-1说明没有上榜
    public String more;

    public List<Ranking> list;

    public static class Ranking implements Serializable {
        public String avatar;
        public String username;
        public String count;
        public String nick;
    }
}
