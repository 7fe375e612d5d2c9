package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Sent to everyone in a claw-machine room when a player starts a round: the room (roomid) and, in
 * its query, who is playing.
 */
@Root(name = "iq", strict = false)
public class StartNoticeIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @Override
    public String toString() {
        return "StartNoticeIq{roomid='" + roomid + "', gamingUser="
                + (query == null ? null : query.gamingUser) + '}';
    }

    @NameSpace(desc = "jabber:iq:doll:startNotice")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:doll:startNotice";

        @Element(required = false)
        public GamingUser gamingUser;
    }

    /**
     * The player now at the machine.
     */
    @Root(strict = false)
    public static class GamingUser {
        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String nick;

        @Attribute(required = false)
        public String avatar;

        @Attribute(required = false)
        public String headWearImage;

        @Override
        public String toString() {
            return "GamingUser{userid='" + userid + "', nick='" + nick + "'}";
        }
    }
}
