/*
 * Simple XML model of an IQ stanza named iq for game start. Its attributes carry the stanza id,
 * type, sender, recipient, room id and doll id. Its elements hold the reply query or an error.
 * Every part is optional, and unknown parts are skipped because strict is false.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameStart")
@Root(name = "iq", strict = false)
public class GameStartSendIq implements Serializable {
    @Attribute(required = false)
    public String id;
    @Attribute(required = false)
    public String type;
    @Attribute(required = false)
    public String from;
    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    public String roomid; // 房间id
    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public GameStartQuery query;

    @Element(required = false)
    public GameStartError error;

    @Override
    public String toString() {
        return "GameStartSendIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", error=" + error +
                '}';
    }

    /**
     * Guarantee values read from attributes of the guaranteeCatch element inside the query. Each
     * int is 0 when its attribute is absent.
     */
    public static class GuaranteeCatch implements Serializable{
        @Attribute(required = false)
        public int tradingCatch;
        @Attribute(required = false)
        public int totalTradingValue;
        @Attribute(required = false)
        public int currentTradingValue;
    }

}
