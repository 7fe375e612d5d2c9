/*
 * Carries a user's invite details: public fields for the invite entry flag, count, page URL, code
 * and picture URL, plus a nested QRCodeInfo, reached through getData, for replies that wrap the
 * code and picture.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class QRCodeBaseInfo extends BaseBean implements Serializable {
    public int isShowInvite; //是否显示邀请分享邀请码的入口
    public String inviteNum; //我的邀请次数
    public String inviteURL; //邀请页面的URL
    public String inviteCode; //我的邀请码
    public String invitePicture; //邀请码二维码的图片URL

    /**
     * Copies only the code and picture URL from info, which must be non-null; isShowInvite stays 0
     * and inviteNum, inviteURL and data stay null.
     */
    public QRCodeBaseInfo(InviteBean info) {
        this.inviteCode = info.inviteCode;
        this.invitePicture = info.invitePicture;
    }

    /**
     * Payload of the userController/myInvitePicture reply, which nests the code under data.
     */
    private QRCodeInfo data;

    public QRCodeInfo getData() {
        return data;
    }

    public static class QRCodeInfo implements Serializable {
        private String inviteCode;
        private String invitePicture;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInvitePicture() {
            return invitePicture;
        }
    }
}
