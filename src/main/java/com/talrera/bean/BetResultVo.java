/*
 * Bet outcome with win, lose and set scores, plus a comma-separated id string that getLoseArray
 * turns into ints.
 */
package com.talrera.bean;

import java.io.Serializable;

public class BetResultVo implements Serializable {
    private Integer winScore;
    private Integer loseScore;
    private Integer winSetScore;

    private String loseItemIds;

    /**
     * Splits on commas and parses each piece, so "3,7,12" gives {3,7,12}. Trailing empty pieces
     * are dropped by split. A blank or non-numeric piece throws NumberFormatException, and a null
     * argument throws NullPointerException.
     */
    public int[] getIntArray(String commaList) {
        String[] split = commaList.split(",");
        int[] ints = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            ints[i] = Integer.parseInt(split[i]);
        }
        return ints;
    }

    public int[] getLoseArray() {
        return getIntArray(loseItemIds);
    }

    public String getLoseItemIds() {
        return loseItemIds;
    }

    public Integer getLoseScore() {
        return loseScore;
    }

    public Integer getWinScore() {
        return winScore;
    }

    public Integer getWinSetScore() {
        return winSetScore;
    }

    public void setLoseItemIds(String loseItemIds) {
        this.loseItemIds = loseItemIds;
    }

    public void setLoseScore(Integer loseScore) {
        this.loseScore = loseScore;
    }

    public void setWinScore(Integer winScore) {
        this.winScore = winScore;
    }

    public void setWinSetScore(Integer winSetScore) {
        this.winSetScore = winSetScore;
    }
}
