package com.talrera.bean.live;

import java.io.Serializable;

/**
 * Reservation (预约) queue of a room (getRankPeople): how many users wait and this user's place
 * (0 when not queued).
 */
public class YuyueInfo implements Serializable {

    public int count;
    public int rank;
}
