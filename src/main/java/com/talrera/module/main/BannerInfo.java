/*
 * Holds one banner's file id, URL and background colour behind getters and setters, plus two
 * public colour strings that are read without accessors.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    private String fileid;
    private String url;
    /**
     * Separate from the public bannerBgColor; setBgColor does not touch that field.
     */
    private String bgColor;
    // Page colours of the home banner, read directly by MainFragment's page listener.
    public String bannerBgColor;
    public String bannerBorderColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
