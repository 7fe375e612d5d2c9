/*
 * Event with a type code and a totalCount, both plain ints.
 */
package com.talrera.bean;

/**
 * des:娃娃数量刷新事件
 */
public class DollCountRefresh {

    public int type;
    public int totalCount;

}
