/*
 * Serializable holder for a list of cover entries, each a CoverLis with ids, counters, a display
 * interval, and link, name, photo and video strings. Only setTimeInterval does more than store its
 * argument.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class ADWelcomeBean implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4412413876346127759L;

    /**
     * Stays null until setCoverList is called, since no initializer assigns it.
     */
    private List<CoverLis> coverList;

    public List<CoverLis> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<CoverLis> coverList) {
        this.coverList = coverList;
    }

    public static class CoverLis implements Serializable {
        private int coverId;
        private int shows;
        private int hide;
        private int leftTime;
        /**
         * Starts at -1, the same value that setTimeInterval stores for 0.
         */
        private long timeInterval = -1;
        private String link;
        private String name;
        private String photos;
        private String video;

        public int getCoverId() {
            return coverId;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }

        public int getShows() {
            return shows;
        }

        public void setShows(int shows) {
            this.shows = shows;
        }

        public int getHide() {
            return hide;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public long getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(long timeInterval) {
            // A 0 argument is stored as -1, so through this setter 0 and the unset default read
            // back alike. For example, setTimeInterval(0) followed by getTimeInterval() gives -1,
            // and setTimeInterval(3000) gives 3000. A negative argument is kept as it is.
            if (timeInterval == 0) {
                this.timeInterval = -1;
            }else {
                this.timeInterval = timeInterval;
            }
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

    }
}
