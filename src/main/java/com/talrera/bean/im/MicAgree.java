/*
 * Mic-on result made of an authorized code, with the room id and room token read as optional room
 * attributes.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 是否上麦
 * {"room":
 * {"id":"0001"
 * "roomToken":"房间 token"
 * }
 * "authorized":"1"
 */
public class MicAgree {


    public int authorized;

    public Room room;

    public static class Room {
        @Attribute(required = false)
        public String id;

        @Attribute(required = false)
        public String roomToken;
    }

}
