/*
 * IQ stanza whose query carries the gameStatus namespace and an optional req text element. The
 * class declares no constructor, so query stays null until a caller or the parser sets it.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 用于断线重连时候拉取游戏状态
 */
@Root(strict = false)
public class GameStatusIq extends Iq {

    @NameSpace(desc = "jabber:iq:coin:gameStatus")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:gameStatus";
        @Element(required = false)
        public String req;
    }

    @Element(required = false)
    public Query query;

}
