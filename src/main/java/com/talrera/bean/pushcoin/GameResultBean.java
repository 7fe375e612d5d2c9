/*
 * Plain holder of coins added, points converted and the user's resulting balances.
 */
package com.talrera.bean.pushcoin;

public class GameResultBean {

    public long addCoinNum; // 搓海币的个数
    public long convertGamePoint; // 转换为转蛋券

    public long gamePointAmount; // 用户当前的转蛋麦乐卷
    public long coinAmount; // 用户当前的游戏币

}
