package com.talrera.module.customerService.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's recent game records (reqGameRecord / requestGetGameRecord): the rounds, how many were
 * played in total and how many appeals are left.
 */
public class DollsRecordEntity implements Serializable {

    private int totalNum;
    private int leftNum;
    private List<PlayListBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public List<PlayListBean> getList() {
        return list;
    }

    public void setList(List<PlayListBean> list) {
        this.list = list;
    }

    /**
     * One round: the game and room, the doll (name, icon) and machine, when it started (epoch
     * seconds as text), the result ("1" caught, "0" missed) and the appeal status (-1 too old to
     * appeal, 0 can appeal, above 0 appeal state).
     */
    public static class PlayListBean implements Serializable {

        private String gameId;
        private String roomId;
        private String machine_id;
        private String dollName;
        private String icon;
        private String startTime;
        private String result;
        private int status;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public String getDollName() {
            return dollName;
        }

        public void setDollName(String dollName) {
            this.dollName = dollName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDollname() {
            return dollName;
        }

        public String getStart_time() {
            return startTime;
        }
    }
}
