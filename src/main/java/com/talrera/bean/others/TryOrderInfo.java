package com.talrera.bean.others;

/**
 * An unset state stays 0, which matches neither 1 nor 2.
 */
public class TryOrderInfo {
    /** 1-未销卡 2-已销卡 */
    public int state;
}
