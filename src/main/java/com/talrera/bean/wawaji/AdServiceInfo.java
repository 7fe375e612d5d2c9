/*
 * Holds three lists of the same AdServiceInnerInfo type, split into adList, floatList and
 * popUpList; each item carries images, text, a link and titles.
 */
package com.talrera.bean.wawaji;

import java.util.List;

public class AdServiceInfo {

    public List<AdServiceInnerInfo> adList;
    public List<AdServiceInnerInfo> floatList;
    public List<AdServiceInnerInfo> popUpList;

    public static class AdServiceInnerInfo {
        public String adBigImage;
        public String adImage;
        public String adText;
        public String id;
        public String link;
        public String topSubtitle;
        public String topTitle;
    }
}
