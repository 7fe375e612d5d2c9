/*
 * Wraps one private int, pointcard, behind a getter and setter; it reads 0 until set.
 */
package com.talrera.bean.wawaji;

public class PointCardInfo {
    private int pointcard;

    public int getPointcard() {
        return pointcard;
    }

    public void setPointcard(int pointcard) {
        this.pointcard = pointcard;
    }
}
