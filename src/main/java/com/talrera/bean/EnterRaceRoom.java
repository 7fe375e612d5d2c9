/*
 * Simple XML payload tagged with a NameSpace; roomid maps to an attribute and userid to a child
 * element, both optional.
 */
package com.talrera.bean;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:zodiac:enterRoom")
@Root(strict = false)
public class EnterRaceRoom {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public String userid;
}
