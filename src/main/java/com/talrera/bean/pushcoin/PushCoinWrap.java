/*
 * Holds one page of the room list: a more flag and room beans with cover, machine id, price, room
 * id, name and status, each behind a getter and setter. IDLE, PLAYING and ERROR are constants with
 * the values 0, 1 and 2, which can be compared with Bean.getStatus(). Nothing in this class checks
 * that status holds one of them.
 */
package com.talrera.bean.pushcoin;

import java.io.Serializable;
import java.util.List;

/**
 * 推币房间列表
 */
public class PushCoinWrap {
    public final static int IDLE = 0;
    public final static int PLAYING = 1;
    public final static int ERROR = 2;

    private boolean more;

    /**
     * Null until setRooms or a parser fills it, so getRooms may return null.
     */
    private List<Bean> rooms;

    public List<Bean> getRooms() {
        return rooms;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setRooms(List<Bean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Bean implements Serializable but PushCoinWrap does not, so single entries can be serialized
     * while the whole wrap cannot.
     */
    public static class Bean implements Serializable {
        private String cover;
        private String machineId;
        private int price;
        private String roomId;
        private String roomName;
        private int status;

        public String getCover() {
            return cover;
        }

        public String getMachineId() {
            return machineId;
        }

        public int getPrice() {
            return price;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getStatus() {
            return status;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
