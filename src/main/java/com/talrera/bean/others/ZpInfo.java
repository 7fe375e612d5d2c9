/*
 * Plain holder: id, two text lines, type, task text, remaining time, link, name, picture.
 */
package com.talrera.bean.others;

public class ZpInfo {

    public String id;
    public String lineOne;
    public String lineTwo;
    public int type;
    public String taskDesc;
    public long leftTime;
    public String link;
    public String name;
    public String pic;

}
