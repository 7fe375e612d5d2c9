package com.talrera.module.inviteqrcode;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the friends this user has invited (InvitedGuysActivity, InvitedFragment).
 */
public class InvitedGuysBean implements Serializable {

    private List<FriendsBean> friends;
    /**
     * Whether the server has a further page.
     */
    private boolean more;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public boolean isMore() {
        return more;
    }

    public static class FriendsBean implements Serializable {
        private String avatar;
        private String nick;
        /**
         * Registration time in seconds.
         */
        private long registerTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getRegisterTime() {
            return registerTime;
        }
    }
}
