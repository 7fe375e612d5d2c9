/*
 * Plain holder for a live game result, with no XML mapping.
 */
package com.talrera.bean.im;

/**
 * 实时游戏结果
 */

public class GameResult {
    public boolean hit;
    public String flow;
}
