package com.talrera.bean.wawaji;

import java.io.Serializable;
import java.util.List;

/**
 * Audience of a room (reqAudience, reqAudienceList, reqRoomAudience, getAudienceList): how many
 * watch and the first few of them. The room endpoints put the users in list, the game lobbies in
 * user.
 */
public class AudienceBaseInfo implements Serializable {

    private int audience;
    private List<AudienceUser> list;
    private List<AudienceUser> user;

    public int getAudience() {
        return audience;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public List<AudienceUser> getList() {
        return list;
    }

    public void setList(List<AudienceUser> list) {
        this.list = list;
    }

    public List<AudienceUser> getUser() {
        return user;
    }

    public void setUser(List<AudienceUser> user) {
        this.user = user;
    }

    /**
     * A watching user: id, nick, avatar and headwear frame.
     */
    public static class AudienceUser implements Serializable {

        public String userId;

        private String nickName;
        private String avatar;
        private String headWearImage;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHeadWearImage() {
            return headWearImage;
        }

        public void setHeadWearImage(String headWearImage) {
            this.headWearImage = headWearImage;
        }
    }
}
