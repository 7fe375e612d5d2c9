/*
 * Groups task entries into daily, growth and weekly lists, each item a Data with progress, status
 * and a status-to-drawable lookup.
 */
package com.talrera.bean;

import com.talrera.fastwawa.R;

import java.io.Serializable;
import java.util.List;

public class TaskBean {

    public List<Data> dailyTasks;
    public List<Data> growthTasks;
    public List<Data> weeklyTasks;


    public static class Data implements Serializable {

        /**
         * Fixed, so serialized Data stays readable after compatible field changes.
         */
        private static final long serialVersionUID = 5886193583873702194L;
        /**
         * link : https://baidu.com
         * name : 去百度
         * rewardDesc : 领取20游戏币
         * current : 20
         * enumType : BUY_ANY
         * receiveRewardId : 1
         * status : 1
         * target : 20
         * taskId : 1577829361479614466
         */

        public String link;
        public String name;
        public String rewardDesc;
        public float current;
        public String icon;
        public String enumType;
        public String receiveRewardId;
        public int status;
        public float target;
        public String taskId;
        public String showHeadType;


        /**
         * status 1 and 2 each select their own drawable, and every other value, including 0 or
         * negatives, falls back to a third one.
         */
        public int getStateDrawable() {
            return status == 1 ? R.drawable.qg : status == 2 ? R.drawable.qi : R.drawable.qh;
        }

    }
}
