/*
 * Holds a single qwUrl string.
 */
package com.talrera.bean.others;

public class WxFeedBackInfo {
    public String qwUrl;
}
