package com.talrera.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a web page (or a screen) asks to share: title, content and link of a web card, the picture
 * url, the extra text shown in the share dialog, isPic (comma-separated platform names:
 * weixin, weixin_friend, qq, sina), the sharelist of platforms and the share reward rmb.
 * Parsed from the page JSON by Gson and fastjson, so names follow the JSON keys.
 */
public class WebShareParam implements Serializable {

    private String title;
    private String content;
    private String linkurl;
    private String picurl;
    private String text;
    private String isPic;
    private List<String> sharelist = new ArrayList<>();
    private String rmb;
    private boolean closeWeb;
    private String imageUrl;
    private String awardNumber;
    private String personCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIsPic() {
        return isPic;
    }

    public void setIsPic(String isPic) {
        this.isPic = isPic;
    }

    public List<String> getSharelist() {
        return sharelist;
    }

    public void setSharelist(List<String> sharelist) {
        this.sharelist = sharelist;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public boolean isCloseWeb() {
        return closeWeb;
    }

    public void setCloseWeb(boolean closeWeb) {
        this.closeWeb = closeWeb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAwardNumber() {
        return awardNumber;
    }

    public void setAwardNumber(String awardNumber) {
        this.awardNumber = awardNumber;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }
}
