package com.talrera.module.myinfo.act;

import java.io.Serializable;

/**
 * A coupon about to expire, for the home reminder pop-up: type (charge, express ...), name, the
 * bonus coins (extra), the charge it needs (condition, cents) and when it ends (seconds).
 */
public class ExpireCoupon implements Serializable {

    public String type;
    public String name;
    public int extra;
    public int condition;
    public long end;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getExtra() {
        return extra;
    }

    public int getCondition() {
        return condition;
    }

    public long getEnd() {
        return end;
    }
}
