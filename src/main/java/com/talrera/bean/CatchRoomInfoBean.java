/*
 * Holds a one-room reply in two levels: the outer code, msg and data, and a Data with the room's
 * fields. All fields are private and used only through plain getters and setters, with no logic.
 * Its Data carries a subset of the fields of CatchRecommendDollsBean's RoomRecommendInfo, without
 * the room id, doll name, price, trading value, session strings or message list.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Current state of one room on the catch page (reqCatchRoomInfo): the player, the audience count,
 * the doll picture and the users watching.
 */
public class CatchRoomInfoBean implements Serializable {

    /**
     * Left as a raw int; nothing here tests it.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading the room fields.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String userNick;
        private String username;
        private String avatar;
        /**
         * A plain int. Nothing here keeps it equal to the size of userBasicInfos.
         */
        private int audience;
        private String dollImage;
        private int reviveNum;
        /**
         * Null unless set. The getter returns the stored list itself, not a copy.
         */
        private List<UserBasicInfos> userBasicInfos;

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAudience() {
            return audience;
        }

        public void setAudience(int audience) {
            this.audience = audience;
        }

        public String getDollImage() {
            return dollImage;
        }

        public void setDollImage(String dollImage) {
            this.dollImage = dollImage;
        }

        public int getReviveNum() {
            return reviveNum;
        }

        public void setReviveNum(int reviveNum) {
            this.reviveNum = reviveNum;
        }

        public List<UserBasicInfos> getUserBasicInfos() {
            return userBasicInfos;
        }

        public void setUserBasicInfos(List<UserBasicInfos> userBasicInfos) {
            this.userBasicInfos = userBasicInfos;
        }

        /**
         * The same fields as the class of the same name in CatchRecommendDollsBean, but the two
         * types cannot be swapped for each other.
         */
        public static class UserBasicInfos implements Serializable {

            private String username;
            private String avatar;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
