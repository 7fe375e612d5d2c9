/*
 * Serializable holder for the invite summary: counts, the invite code and picture, next-reward
 * fields and a list of InviteList entries for individual invited users. Some fields are public and
 * read directly, others only through getters. nextCoin, inviteFriends and weChatCircleState have
 * getters but no setters, so nothing shown here assigns them.
 */
package com.talrera.module.inviteqrcode;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable{

    /**
     * The counts are held as strings, so parse them before doing arithmetic.
     */
    private String inviteNum;
    private String successNum;
    private List<InviteList> list;

    /**
     * Public fields with no accessors; readers use them directly.
     */
    public String inviteCode;

    public String invitePicture;
    public int isShowInvite;
    public String nextInviteNum;
    public String nextCoupon;
    /**
     * Read by InviteQRCodeActivity: coins the next invite earns, avatar URLs of invited friends,
     * and whether a WeChat-moments share is no longer reported to the server.
     */
    private String nextCoin;
    private List<String> inviteFriends;
    private boolean weChatCircleState;

    public String getNextCoin() {
        return nextCoin;
    }

    public List<String> getInviteFriends() {
        return inviteFriends;
    }

    public boolean isWeChatCircleState() {
        return weChatCircleState;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public List<InviteList> getList() {
        return list;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setSuccessNum(String successNum) {
        this.successNum = successNum;
    }

    public void setList(List<InviteList> list) {
        this.list = list;
    }


    /**
     * One invited user: an id, icon, nickname, a result text and inviteTime as a long, whose unit
     * this class does not fix.
     */
    public static class InviteList {

        private String userId;
        private String icon;
        private String nick;
        private String result;
        private long inviteTime;

        public String getUserId() {
            return userId;
        }

        public String getIcon() {
            return icon;
        }

        public String getNick() {
            return nick;
        }

        public String getResult() {
            return result;
        }

        public long getInviteTime() {
            return inviteTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setInviteTime(long inviteTime) {
            this.inviteTime = inviteTime;
        }
    }
}
