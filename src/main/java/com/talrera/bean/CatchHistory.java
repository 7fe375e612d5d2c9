package com.talrera.bean;

import java.util.List;

public class CatchHistory {

    public List<GloBalInfo> list;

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
}
