package com.talrera.bean.halloween;

/**
 * @ClassName HalloweenSeat
 * @description 座位信息
 */
public class HalloweenSeat {
    /**
     * gameUserInfo is null until assigned; seat and status default to 0.
     */
    public GamePlayer gameUserInfo;
    public int seat;
    public int status;
}
