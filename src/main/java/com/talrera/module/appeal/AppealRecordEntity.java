package com.talrera.module.appeal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of appeal records. list may be null, and the screen treats that as an empty page.
 */
public class AppealRecordEntity implements Serializable {
    public String describe;     //描述
    public String more;
    public List<AppealRecord> list;

    public static class AppealRecord implements Serializable {
        public String id;
        public int status;            //状态 1：已申诉 2：已驳回 3:已补币 4:已补娃娃 5:补币审核中 6:补娃娃审核中
        public String icon;           //娃娃头像
        public String dollName;       //娃娃名称
        /**
         * Seconds since the epoch, as a string.
         */
        public String time;           //时间（秒）
        public String appealReason;   //申诉原因
    }
}
