/*
 * Mute or unmute notice whose private fields are read and written only through getters and
 * setters; it has no Simple XML annotations.
 */
package com.talrera.bean.im;

/**
 * 用户禁止或解禁
 * {
 * "authorized":"1"
 * "room":
 * {"id":"0001"
 * "username":"testuser" //禁言用户的 username
 * }
 * "forbid":"1" //forbid=1 为禁言，forbid=0 为取消禁言。
 * }
 */
@NameSpace(desc = "jabber:iq:notice:audience:forbidden")
public class LiveForbiddenIq {

    /**
     * Defaults to 0 until setAuthorized is called.
     */
    private int authorized;

    private Room room;

    /**
     * Holds the mute state as a boolean, with true meaning muted and false meaning unmuted.
     */
    private boolean forbid;

    public int getAuthorized() {
        return authorized;
    }

    public Room getRoom() {
        return room;
    }

    public boolean isForbid() {
        return forbid;
    }

    public void setAuthorized(int authorized) {
        this.authorized = authorized;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    /**
     * Holds only id and livelenth, both as ints reached through accessors; a new Room has 0 for
     * both.
     */
    public static class Room {

        private int id;

        private int livelenth;

        public int getId() {
            return id;
        }

        public int getLivelenth() {
            return livelenth;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLivelenth(int livelenth) {
            this.livelenth = livelenth;
        }
    }
}
