/*
 * Maps the otherEnter notice: an inline list of Audience entries, and the room id with its online
 * count kept as a string.
 */
package com.talrera.bean.im;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

@NameSpace(desc = "jabber:iq:liveshow:notice:otherEnter")
public class EnterRoomIq {

    public Audiences audiences;

    /**房间与在线人数*/
    public Room room;

    public static class Audiences{
        /**
         * With inline set, Audience elements sit directly under the parent and have no wrapping
         * list element.
         */
        @ElementList(required = false, inline = true)
        public List<Audience> audiences;
    }

    public static class Room{
        @Attribute(name = "id", required = false)
        public int id;
        @Attribute(name = "audiences", required = false)
        public String audiences;
    }
}
