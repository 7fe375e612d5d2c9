package com.talrera.bean.wawaji;

import java.io.Serializable;

/**
 * The round started on a claw machine (startGame): its flow id, which game commands carry, and
 * the room it runs in.
 */
public class FlowInfo implements Serializable {

    public String flow;
    public String roomId;
}
