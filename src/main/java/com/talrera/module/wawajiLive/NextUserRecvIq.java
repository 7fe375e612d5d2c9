/*
 * Deserialization model for an "iq" XML stanza in the "jabber:iq:doll:nextUser" namespace. It
 * carries the stanza's routing attributes, the room and doll ids, and a child element parsed as
 * NextUserIq. Every member is optional and strict is false, so missing values stay null and
 * unknown content is ignored.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:nextUser")
@Root(name = "iq", strict = false)
public class NextUserRecvIq implements Serializable {

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String roomid;

    /**
     * Unlike the other members, this is read from a child element of the iq rather than an
     * attribute.
     */
    @Element(required = false)
    public NextUserIq query;

    @Attribute(required = false)
    public String dollId;

    @Override
    public String toString() {
        // Fields are printed as they are, so absent values appear as null.
        return "NextUserRecvIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", dollId='" + dollId + '\'' +
                '}';
    }
}
