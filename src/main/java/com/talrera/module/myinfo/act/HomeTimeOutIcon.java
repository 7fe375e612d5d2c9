/*
 * Response model for the homeTimeOutIcon call: top-level code and msg fields plus a Data payload.
 * Data holds image URLs, prices, a product id and timing fields, all public and read directly, and
 * lastTime also has a getter and a setter.
 */
package com.talrera.module.myinfo.act;

public class HomeTimeOutIcon {

    public int code;
    public String msg;
    public HomeTimeOutIcon.Data data;

    public static class Data {

        public String images;
        public String price;
        public int zfbAward;
        public String aliImage;
        public String huaWeiImage;
        public String smallImageAli;
        public String productId;
        public String smallImageWeiXin;
        public String icon;
        public int showTimeOut;
        public String position;
        public String frequency;
        public int timeOutSec;
        public String lastTime;
        public String originalPrice;

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }
    }
}
