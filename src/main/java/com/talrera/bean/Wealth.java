/*
 * Wraps one SelfInfo behind a getter and setter; it stays null until set.
 */
package com.talrera.bean;

public class Wealth {


    private SelfInfo selfInfo;

    public SelfInfo getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(SelfInfo selfInfo) {
        this.selfInfo = selfInfo;
    }
}
