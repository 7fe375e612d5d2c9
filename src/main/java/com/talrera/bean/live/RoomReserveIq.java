package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reservation (queue) state of a room: how many users wait (count) and whether this user is among
 * them (isReserve 1).
 */
@Root(name = "iq", strict = false)
public class RoomReserveIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @NameSpace(desc = "jabber:iq:doll:roomReserve")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:doll:roomReserve";

        @Attribute(required = false)
        public int count;

        @Attribute(required = false)
        public int isReserve;
    }
}
