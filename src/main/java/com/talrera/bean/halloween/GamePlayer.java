/*
 * Serializable holder for a player's id, avatar, nickname and head-wear image.
 */
package com.talrera.bean.halloween;

import java.io.Serializable;

/**
 * @ClassName GamePlayer
 * @description 用户信息
 */
public class GamePlayer implements Serializable {

    public String userId;
    public String avatar;
    public String nick;
    public String headWearImage;

    /**
     * Copies another player's fields into this one. Given null, it only clears userId and leaves
     * avatar, nick and headWearImage as they were.
     */
    public void copyValue(GamePlayer info) {
        if (info == null) {
            userId = null;
            return;
        }
        userId = info.userId;
        avatar = info.avatar;
        nick = info.nick;
        headWearImage = info.headWearImage;
    }

    public GamePlayer() {
    }

    public GamePlayer(String userid, String nick, String avatar, String image) {
        userId = userid;
        this.nick = nick;
        this.avatar = avatar;
        headWearImage = image;
    }
}
