package com.talrera.module.wawajiLive;

import java.io.Serializable;

/**
 * Reply of roomController/enterRoom: the room as the server holds it, used to decide whether an
 * interrupted game can be restored.
 */
public class EnterRoomBaseInfo implements Serializable {

    private EnterRoom room;

    public EnterRoom getRoom() {
        return room;
    }

    public static class EnterRoom implements Serializable {
        /**
         * Flow of the game running on the machine, "0" when none.
         */
        public String flow;
        /**
         * "1" while a game is in progress.
         */
        private String status;
        /**
         * User id of the player holding the machine.
         */
        private String username;

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }
    }
}
