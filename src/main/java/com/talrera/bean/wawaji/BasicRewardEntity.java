/*
 * Serializable holder that ResultInfo carries as its guarantee field, with counts as ints and the
 * room and doll ids as strings.
 */
package com.talrera.bean.wawaji;

import java.io.Serializable;

public class BasicRewardEntity implements Serializable {
    public String desc;
    public boolean clear;
    public int leftTime;
    public int leftCatch;

    public String roomId;
    public String dollId;
    public boolean isEnterRoom;  //是否从房间进入


}
