/*
 * A page of room listings, with the entries in rooms together with the more flag.
 */
package com.talrera.bean.halloween;

import java.io.Serializable;
import java.util.List;

public class RoomWrap {

    public boolean more;
    public List<Bean> rooms;

    public List<Bean> getRooms() {
        return rooms;
    }

    public boolean isMore() {
        return more;
    }

    public static class Bean implements Serializable {

        public String machineId;
        /**
         * players is a count, and getStatus turns any nonzero value, even a negative one, into 1.
         */
        public int players;
        public String price;
        public String roomId;
        public String roomName;
        public String cover;

        // 0 when nobody is playing, otherwise 1
        public int getStatus() {
            return players == 0 ? 0 : 1;
        }
    }
}
