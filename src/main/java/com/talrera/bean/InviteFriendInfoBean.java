/*
 * Holds the invite page reply as a plain object tree: an outer code and message around a Data
 * block, which carries the user's own invite details and three lists of nested records. Every
 * field is private and is read or written only through its getter and setter. These store and hand
 * back the same references, so a list taken from a getter is the live list inside the bean. All
 * classes, nested ones included, are Serializable, so the whole tree can go through Java
 * serialization as one object.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Invite page data (getInviteInfo): my invite code and its QR picture, how many friends I invited,
 * the coins the next invite earns, the friends invited so far (who can be called back), recent
 * award news and the invite state of phone contacts.
 */
public class InviteFriendInfoBean implements Serializable {

    /**
     * Reply status as sent, kept beside data so a caller can tell a failed reply from an empty
     * one.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no data block, so check it before reading any invite
     * detail.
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

    /**
     * Static nested class, so it can be built and serialized without an outer InviteFriendInfoBean
     * instance.
     */
    public static class Data implements Serializable {

        private String inviteCode;
        private String invitePicture;
        /**
         * The invited count is kept as text, not int, so counting or comparing it needs parsing
         * first, and a missing value gives null rather than 0.
         */
        private String inviteNum;
        /**
         * Coin amount is text as well, shown as is; an absent value is null, not an empty string.
         */
        private String nextCoin;
        /**
         * Each of the three lists stays null until set, so an absent list and an empty list are
         * different cases for the caller.
         */
        private List<InviteFriendInfoList> inviteFriendInfoList;
        private List<InviteAwardInfos> inviteAwardInfos;
        private List<FriendPhones> friendPhones;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInvitePicture() {
            return invitePicture;
        }

        public void setInvitePicture(String invitePicture) {
            this.invitePicture = invitePicture;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getNextCoin() {
            return nextCoin;
        }

        public void setNextCoin(String nextCoin) {
            this.nextCoin = nextCoin;
        }

        /**
         * Returns the stored list itself, so adding or removing entries changes this bean's data.
         */
        public List<InviteFriendInfoList> getInviteFriendInfoList() {
            return inviteFriendInfoList;
        }

        /**
         * Keeps the given reference without copying; later changes to the passed list show up
         * here.
         */
        public void setInviteFriendInfoList(List<InviteFriendInfoList> inviteFriendInfoList) {
            this.inviteFriendInfoList = inviteFriendInfoList;
        }

        public List<InviteAwardInfos> getInviteAwardInfos() {
            return inviteAwardInfos;
        }

        public void setInviteAwardInfos(List<InviteAwardInfos> inviteAwardInfos) {
            this.inviteAwardInfos = inviteAwardInfos;
        }

        public List<FriendPhones> getFriendPhones() {
            return friendPhones;
        }

        public void setFriendPhones(List<FriendPhones> friendPhones) {
            this.friendPhones = friendPhones;
        }

        /**
         * An invited friend; isRecall 1 means a call-back can be sent.
         */
        public static class InviteFriendInfoList implements Serializable {

            private String userId;
            private String nick;
            private String avatar;
            /**
             * An int flag; any value other than 1 is treated as no call-back possible.
             */
            private int isRecall;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getIsRecall() {
                return isRecall;
            }

            public void setIsRecall(int isRecall) {
                this.isRecall = isRecall;
            }
        }

        /**
         * One award news line: the nickname of who earned it and the text describing the award.
         */
        public static class InviteAwardInfos implements Serializable {

            private String nick;
            private String desc;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * A phone number already in the invite system: state "1" invited, "2" registered.
         */
        public static class FriendPhones implements Serializable {

            private String phone;
            /**
             * State is compared as a string, so "1" and the number 1 are not the same; a null
             * state matches neither known value.
             */
            private String state;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
