package com.talrera.bean;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Server push telling the room screens (claw machine, coin pusher, Halloween) that the room's
 * information changed, so they enter the room again to reload it.
 */
@Root(strict = false)
@NameSpace(desc = "jabber:iq:room:refreshInfo")
public class RefreshLiveRoomInfoBean {

    @Attribute(required = false)
    public String roomid;

    @Override
    public String toString() {
        return "RefreshLiveRoomInfoBean{roomid='" + roomid + "'}";
    }
}
