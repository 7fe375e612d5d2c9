/*
 * Maps the otherOut notice: the room id, its online count and the username of the user who left,
 * each an optional string attribute.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 离开房间
 * {"room":
 * {"id":"0001"
 * "audiences":"1" //房间的在线人数
 * }
 * "out": //离开房间用户的信息
 * {
 * "username":"testuser"
 * }
 * }
 */

@NameSpace(desc = "jabber:iq:liveshow:notice:otherOut")
public class OutRoomIq {

    public Room room;
    public Out out;

    public static class Room {
        @Attribute(required = false)
        public String audiences;

        @Attribute(required = false)
        public String id;
    }

    public static class Out {
        @Attribute(required = false)
        public String username;

    }
}
