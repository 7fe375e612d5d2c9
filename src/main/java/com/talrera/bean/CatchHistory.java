package com.talrera.bean;

import java.util.List;

public class CatchHistory {

    public List<GloBalInfo> list;

    /**
     * Code and entries of the older home catch-history reply (getHomePageCatchHistory).
     */
    public int code;
    public List<Data> data;

    /**
     * Static nested class, so entries are built without any CatchHistory instance.
     */
    public static class GloBalInfo {
        public String avatar;
        public String catchType;
        public String dollId;
        public String dollName;
        public String icon;
        public String nick;
        public String roomId;
        public long startTime;
        public int catcheNum;
    }

    /**
     * A catch in the older reply: who caught which doll in which room.
     */
    public static class Data {
        public String avatar;
        public String nick;
        public String doll_name;
        public String icon;
        public String roomId;
        public String dollId;
    }
}
