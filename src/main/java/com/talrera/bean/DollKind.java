package com.talrera.bean;

import java.io.Serializable;

/**
 * Header of a group of caught dolls on the ship-order screen: dollType (special category, -1 for
 * unavailable ones), how many dolls the group has, how many make a suit and how many are selected.
 */
public class DollKind implements Serializable {

    public int dollType;
    public int count;
    public int suitCount;
    public int selectCount;

    public int getDollType() {
        return dollType;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSuitCount() {
        return suitCount;
    }

    public void setSuitCount(int suitCount) {
        this.suitCount = suitCount;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
