/*
 * Plain holder for a game to resume: remaining time, machine, order, room, doll, flow, doll name,
 * status and seat type.
 */
package com.talrera.bean.others;

public class GameRestoreMode {

    public long leftTime;
    public String machineId;
    public String orderId;
    public String roomId;
    public String dollId;
    public String flow;
    public String dollName;
    public int status;
    /*"0 甘霸机 1 当前霸王位"*/
    public int holdMachineType;

    //0代表霸机场次，1代表公平场次
    public int subscribeRank;

}
