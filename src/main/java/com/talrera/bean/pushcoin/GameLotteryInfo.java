/*
 * Plain holder of coin and lottery counts after a game, stored as longs, plus settle status and
 * remaining game time.
 */
package com.talrera.bean.pushcoin;

public class GameLotteryInfo {

    public long addCoinNum; // 搓海币的个数
    public long convertLotteryNum; // 转换为转蛋券
    public long flowGetLotteryNum; // 流水获得转蛋券
    public long autoConvertedLotteryNum; // 抓不中奖自动带出的转蛋券

    public long userLotteryAmount; // 用户当前的转蛋麦乐卷
    public long userCoinAmount; // 用户当前的游戏币

    public int settleStatus;
    public int leftGameTime;
}
