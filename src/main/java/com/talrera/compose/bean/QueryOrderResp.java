package com.talrera.compose.bean;

/**
 * Result of an order query: status 0 = not paid / not found yet, coin = balance after the
 * payment, leftTime = seconds left (hold-machine orders).
 */
public class QueryOrderResp {
    public int status;
    public String coin;
    public int leftTime;

    @Override
    public String toString() {
        return "QueryOrderResp{status=" + status + ", coin=" + coin + ", leftTime=" + leftTime + '}';
    }
}
