/*
 * Maps the dazzle notice: the room id, and an interact block with the gift itemid and its count,
 * both kept as strings.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * {
 * "room":{"id":"0001"}
 * "interact":{"itemid":"1" //礼物 itemid
 * "number":"3" //礼物次数 number
 * }
 * }
 */
@NameSpace(desc = "jabber:iq:notice:all:dazzle")
public class LiveDazzleIq {

    public Room room;
    public Interact interact;

    public static class Interact {

        @Attribute(required = false)
        public String itemid;
        /**
         * The number is a String, so callers must parse it before counting.
         */
        @Attribute(required = false, name = "number")
        public String number;
    }

    public static class Room {

        @Attribute(required = false, name = "id")
        public String id;
    }
}
