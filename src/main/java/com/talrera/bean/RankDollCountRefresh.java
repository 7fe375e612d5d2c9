/*
 * Carries a type code, dolls and rank strings, and a long begin and end time.
 */
package com.talrera.bean;

public class RankDollCountRefresh {
    public int type;
    public String dolls;

    public String isHeadWear;
    public String myRank;
    public long rankBeginTime;
    public long rankEndTime;
}
