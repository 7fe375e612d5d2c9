package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home special topics (getHomePageData).
 */
public class MainTopicInfo implements Serializable {

    private List<ThematicList> thematicList;

    public List<ThematicList> getThematicList() {
        return thematicList;
    }

    public void setThematicList(List<ThematicList> thematicList) {
        this.thematicList = thematicList;
    }

    /**
     * One topic card: its picture (img), title and banner, and what a tap opens: thematicType 1
     * the new-user page, type above 1 the link in confVal, otherwise the single room in confVal
     * (confSize 1) or the topic's doll list.
     */
    public static class ThematicList implements Serializable {

        public int thematicType;

        private String id;
        private String title;
        private String img;
        private String banner;
        private int type;
        private String confVal;
        private int confSize;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getConfVal() {
            return confVal;
        }

        public void setConfVal(String confVal) {
            this.confVal = confVal;
        }

        public int getConfSize() {
            return confSize;
        }

        public void setConfSize(int confSize) {
            this.confSize = confSize;
        }

    }
}
