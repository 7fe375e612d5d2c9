/*
 * Four sign-in image strings with a date string and a day number.
 */
package com.talrera.bean;

public class MainSignLocalInfo {

    public String bigBackPic;
    public String bigFrontPic;
    public String smallBackPic;
    public String smallFrontPic;
    public String date;
    public int day;
}
