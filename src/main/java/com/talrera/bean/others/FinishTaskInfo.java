/*
 * Holds three integer amounts: expansion coin, purchase coin and purchase award.
 */
package com.talrera.bean.others;

public class FinishTaskInfo {

    public int expansionCoin;
    public int purchaseCoin;
    public int purchaseAwardAmount;

}
