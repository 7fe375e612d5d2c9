/*
 * Serializable reply holding a numeric code, a message and a Data payload for an invitation entry:
 * its images, links, title texts, activity id and the flags for first fetch and whether the entry
 * is shown.
 */
package com.talrera.module.wawaList;

import java.io.Serializable;

/**
 * 邀请入口指令
 */

public class InvitationSwitch implements Serializable {
    public int code;
    public Data data;
    public String msg;

    public static class Data implements Serializable{
        public String actImage;
        public String actUrl;
        public String url;
        public String icon;
        public String title;
        public String sub_title;

        public String act_id; //活动id
        public boolean first; //是否第一次获取
        public boolean showAct; //是否显示入口,true显示，false不显示

    }
}
