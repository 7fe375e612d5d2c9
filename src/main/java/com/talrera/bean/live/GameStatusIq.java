package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Sent when a claw machine becomes free again (the round in roomid is over and nobody plays):
 * the room goes back to idle.
 */
@Root(strict = false)
@NameSpace(desc = "jabber:iq:doll:gameStatus")
public class GameStatusIq {

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String status;

    @Override
    public String toString() {
        return "GameStatusIq{roomid='" + roomid + "', status='" + status + "'}";
    }
}
