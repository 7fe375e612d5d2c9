/*
 * Holds three score values with getters and setters.
 */
package com.talrera.bean;

import java.io.Serializable;

public class SelfInfo implements Serializable {
    /**
     * sumScore : 0
     * userIntegral : 21
     * betScore : 0.00
     */

    private Integer sumScore;
    private Integer userIntegral;
    /**
     * Kept as text, so a value like 0.00 keeps its two decimals.
     */
    private String betScore;

    /**
     * These fields are Integer rather than int, so the getters return null when a value was never
     * set, and unboxing that into an int throws NullPointerException.
     */
    public Integer getSumScore() {
        return sumScore;
    }

    public void setSumScore(Integer sumScore) {
        this.sumScore = sumScore;
    }

    public Integer getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(Integer userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getBetScore() {
        return betScore;
    }

    public void setBetScore(String betScore) {
        this.betScore = betScore;
    }
}
