package com.talrera.bean;

import java.io.Serializable;

/**
 * An activity / offer pop-up entry from the server: id, picture (image, fileid), link url, where
 * and how often it pops (position, frequency, lastTime), and for a charge offer the product
 * (amountPriceId / amount_price_id), goods type, pop type, bonus coins and pay pictures.
 */
public class ActInfo implements Serializable {

    public String id;
    public String title;
    public String subtitle;
    public String btn_text;
    public String image;
    public String fileid;
    public String url;
    public int expire;
    public String position;
    public String frequency;
    public String lastTime;
    public String amountPriceId;
    public String amount_price_id;
    public String goodsType;
    public int pop_type;
    public int zfbAward;
    public String aliImage;
    public String smallImageAli;
    public String smallImageWeiXin;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFileid() {
        return fileid;
    }

    public String getUrl() {
        return url;
    }

    public int getExpire() {
        return expire;
    }

    public String getPosition() {
        return position;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
