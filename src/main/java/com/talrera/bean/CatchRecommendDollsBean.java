/*
 * Holds the reply as three nested levels: the outer code, msg and data; a Data with one list of
 * rooms; and each room with its own list of UserBasicInfos. Every field is private and reached
 * only through a plain getter and setter pair, with no checks, defaults or derived values. A list
 * field stays null until it is set. Every nested class implements Serializable itself, because
 * serializing the outer bean with a non-null data also serializes each object reachable from it.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Rooms recommended for the swipe-through catch page (reqCatchRooms): code/msg and, in data, the
 * page of rooms with who is playing, the audience and recent chat lines (XML strings).
 */
public class CatchRecommendDollsBean implements Serializable {

    /**
     * Kept as a raw int. Nothing here compares it with a success value; callers read it through
     * getCode.
     */
    private int code;
    private String msg;
    /**
     * Null until set. Callers must check it before calling getRoomRecommendInfo on it.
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

        /**
         * The rooms in the order they were set. There is no paging state beside the list itself.
         */
        private List<RoomRecommendInfo> roomRecommendInfo;

        /**
         * Returns the stored list itself, not a copy, so a caller that edits the list changes this
         * bean.
         */
        public List<RoomRecommendInfo> getRoomRecommendInfo() {
            return roomRecommendInfo;
        }

        /**
         * Stores the given reference as it is; a null or empty list is accepted.
         */
        public void setRoomRecommendInfo(List<RoomRecommendInfo> roomRecommendInfo) {
            this.roomRecommendInfo = roomRecommendInfo;
        }

        public static class RoomRecommendInfo implements Serializable {

            private String roomId;
            private String dollName;
            private String dollImage;
            /**
             * Kept as an int, with no unit or scale applied here.
             */
            private int price;
            private String userNick;
            private String username;
            private String avatar;
            private int audience;
            private int reviveNum;
            private int totalTradingValue;
            /**
             * game_sid and sid1 are two separate strings. Unlike Data.getSid and getSessionId,
             * neither getter falls back to the other when one is empty.
             */
            private String game_sid;
            private String sid1;
            /**
             * Null unless set. The getter hands out the stored list itself.
             */
            private List<String> message;
            /**
             * Same field name and shape as CatchRoomInfoBean.Data.userBasicInfos, but the element
             * type is this file's own nested class.
             */
            private List<UserBasicInfos> userBasicInfos;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getDollName() {
                return dollName;
            }

            public void setDollName(String dollName) {
                this.dollName = dollName;
            }

            public String getDollImage() {
                return dollImage;
            }

            public void setDollImage(String dollImage) {
                this.dollImage = dollImage;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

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

            public int getReviveNum() {
                return reviveNum;
            }

            public void setReviveNum(int reviveNum) {
                this.reviveNum = reviveNum;
            }

            public int getTotalTradingValue() {
                return totalTradingValue;
            }

            public void setTotalTradingValue(int totalTradingValue) {
                this.totalTradingValue = totalTradingValue;
            }

            public String getGame_sid() {
                return game_sid;
            }

            public void setGame_sid(String game_sid) {
                this.game_sid = game_sid;
            }

            public String getSid1() {
                return sid1;
            }

            public void setSid1(String sid1) {
                this.sid1 = sid1;
            }

            public List<String> getMessage() {
                return message;
            }

            public void setMessage(List<String> message) {
                this.message = message;
            }

            public List<UserBasicInfos> getUserBasicInfos() {
                return userBasicInfos;
            }

            public void setUserBasicInfos(List<UserBasicInfos> userBasicInfos) {
                this.userBasicInfos = userBasicInfos;
            }

            /**
             * Has the same two fields as CatchRoomInfoBean.Data.UserBasicInfos but is a distinct
             * type. A list of one cannot be assigned to a field of the other; values must be
             * copied field by field.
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
}
