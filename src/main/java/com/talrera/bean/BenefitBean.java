/*
 * Plain holder of three strings: title, url and wechat.
 */
package com.talrera.bean;

public class BenefitBean {
    public String title;
    public String url;
    public String wechat;
}
