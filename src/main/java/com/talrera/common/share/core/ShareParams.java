/*
 * Carries one share request from the caller to ShareManager and WechatShare. A link makes it a
 * web-page share with text and a thumbnail; without a link, a bitmap, an image path or raw image
 * bytes make it an image share.
 */
package com.talrera.common.share.core;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * What to share: a web page (title, text, siteUrl, thumbnail imageData / imageUrl) or an image
 * (bitmap, imagePath or imageUrl). flag picks the WeChat scene: 0 chat, 1 moments.
 */
public class ShareParams implements Serializable {

    public String title;
    public String text;
    public String siteUrl;
    public String imageUrl;
    public String imagePath;
    /**
     * WechatShare uses these bytes as the web-page thumbnail, or as the whole image when there is
     * no link and no bitmap.
     */
    public byte[] imageData;
    /**
     * WechatShare sends 1 to moments and every other value to chat.
     */
    public int flag;
    /**
     * Transient, so it is lost on serialization; a copy then relies on imagePath, which
     * WechatShare decodes when bitmap is null.
     */
    public transient Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
