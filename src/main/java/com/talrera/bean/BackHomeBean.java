/*
 * Serializable record of an id, a title and a list of rewardList items, each with num, count, type
 * and useCondition.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class BackHomeBean implements Serializable {


    public String id;
    public String title;

    public List<rewardList> rewardList;

    public class rewardList implements Serializable {
        public String num;
        public String count;
        public int type;
        public String useCondition;
    }

}
