/*
 * Room state that keeps its time values as strings and parses them to Long when read, plus score,
 * rate, hour range, flow and rules data. status is the one input to isRaceOpen and isRest.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class FishRoom implements Serializable {

    /**
     * These three are stored as the strings set on them; their getters convert, so setters and
     * getters differ in type.
     */
    private String flowStartTime;
    private String flowEndTime;
    private String betEndTime;
    /**
     * Unlike the parsed times, serverTime is returned as stored and is null until set.
     */
    private Long serverTime;
    private String betScore;
    private String roomId;
    /**
     * status 1 makes isRaceOpen true and 0 makes isRest true; any other value makes both false.
     */
    public int status;
    private SelfInfo selfInfo;
    /**
     * loseRate and betScore stay strings; nothing here parses them.
     */
    private String loseRate;
    private int startHour;
    private int endHour;
    private String flow;
    private int lastItem;
    private String gameRules;

    /**
     * Null or empty gives 0 through TextUtils.isEmpty, and "90" gives 90. A non-numeric string
     * throws NumberFormatException.
     */
    public Long getBetEndTime() {
        return TextUtils.isEmpty(betEndTime) ? 0 : Long.parseLong(betEndTime);
    }

    public String getBetScore() {
        return betScore;
    }

    public int getEndHour() {
        return endHour;
    }

    public String getFlow() {
        return flow;
    }

    /**
     * Parsed the same way as getBetEndTime.
     */
    public Long getFlowEndTime() {
        return TextUtils.isEmpty(flowEndTime) ? 0 : Long.parseLong(flowEndTime);
    }

    /**
     * Same parse: empty or null gives 0.
     */
    public Long getFlowStartTime() {
        return TextUtils.isEmpty(flowStartTime) ? 0 : Long.parseLong(flowStartTime);
    }

    public String getGameRules() {
        return gameRules;
    }

    public int getLastItem() {
        return lastItem;
    }

    public String getLoseRate() {
        return loseRate;
    }

    public String getRoomId() {
        return roomId;
    }

    public SelfInfo getSelfInfo() {
        return selfInfo;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public int getStartHour() {
        return startHour;
    }

    public boolean isRaceOpen() {
        return status == 1;
    }

    public boolean isRest() {
        return status == 0;
    }

    public void setBetEndTime(String betEndTime) {
        this.betEndTime = betEndTime;
    }

    public void setBetScore(String betScore) {
        this.betScore = betScore;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setFlowEndTime(String flowEndTime) {
        this.flowEndTime = flowEndTime;
    }

    public void setFlowStartTime(String flowStartTime) {
        this.flowStartTime = flowStartTime;
    }

    public void setGameRules(String gameRules) {
        this.gameRules = gameRules;
    }

    public void setLastItem(int lastItem) {
        this.lastItem = lastItem;
    }

    public void setLoseRate(String loseRate) {
        this.loseRate = loseRate;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSelfInfo(SelfInfo selfInfo) {
        this.selfInfo = selfInfo;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }
}
