/*
 * Serializable holder of banner entries; getList and setList read and replace the banners field
 * directly.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerBaseInfo implements Serializable {
    private ArrayList<BannerInfo> banners;// 轮播图

    public ArrayList<BannerInfo> getList() {
        return banners;
    }

    public void setList(ArrayList<BannerInfo> list) {
        this.banners = list;
    }
}
