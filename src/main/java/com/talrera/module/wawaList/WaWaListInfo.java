/*
 * Serializable record for one room: its machine, session ids, status, cover, audience and reserved
 * flag. Instances are filled from list replies, shown by the adapter, edited by the activity after
 * a reserve and passed whole to the live room. Some fields are public and others private with
 * accessors, and several fields have non-null defaults.
 */
package com.talrera.module.wawaList;

import java.io.Serializable;

public class WaWaListInfo implements Serializable {
    public long bajiLeftTime; //已停留秒数
    /**
     * Public and also exposed through its getter and setter; the activity overwrites it with the
     * header doll's id on tap.
     */
    public String dollId;

    public int catchType;

    public int fromType;

    /**
     * 此房间当前正在进行的收益活动记录流水号
     */
    public String flow;

    /**
     * 此房间当前正在进行的流水号
     */
    public String logFlow;

    /**
     * 是否自动开始
     */
    public boolean autoStart;
    public boolean isFromCatch;
    public String machineId;
    public String roomId;
    private String sid1;
    private String sid2;
    private String gameSid;
    /**
     * Defaults keep these values non-null before any data is set.
     */
    private String price = "0";
    private String dollName = "";
    private String dollImage = "";
    /**
     * Compared with the string "true" by the activity; the empty default counts as not reserved.
     */
    private String orderd = "";
    /**
     * Kept as a string of digits; the activity parses it with Integer.parseInt to lower it by one,
     * and "0" parses.
     */
    private String audience = "0";
    private int status;                     //设备状态 0 -空闲，1 -游戏中
    public int tradingNum; //交易流水数量
    public String orderId;
    private int totalTradingValue;
    /**
     * The adapter appends "?" and a timestamp to this value before loading it.
     */
    private String cover;
    @Deprecated
    private boolean isStart;
    @Deprecated
    public int restoreStatus;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getGameSid() {
        return gameSid;
    }

    public void setGameSid(String gameSid) {
        this.gameSid = gameSid;
    }

    public String getDollImage() {
        return dollImage;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public String getDollName() {
        return dollName;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public String getDollId() {
        return dollId;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public String getOrderd() {
        return orderd;
    }

    public void setOrderd(String orderd) {
        this.orderd = orderd;
    }

    public String getPrice() {
    	return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getSid1() {
        return sid1;
    }

    public void setSid1(String sid1) {
        this.sid1 = sid1;
    }

    public String getSid2() {
        return sid2;
    }

    public void setSid2(String sid2) {
        this.sid2 = sid2;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
