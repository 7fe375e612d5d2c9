/*
 * Holds a list of entries, each with activityId, desc, icon, message, link and defIcon.
 */
package com.talrera.bean;

import java.util.List;

public class HomeIcon {

    public List<Data> list;

    public static class Data {
        public int activityId;
        public String desc;
        public String icon;
        public int message;
        public String link;
        public int defIcon;
    }
}
