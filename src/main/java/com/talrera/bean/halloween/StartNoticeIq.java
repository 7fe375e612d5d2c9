/*
 * Simple XML mapping of the halloween startNotice IQ, whose query wraps one HalloweenGame with the
 * player and seat. Both the query and the game may be absent, and in that case they stay null.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @ClassName StartNoticeIq
 * @description 游戏开始通知
 */
@Root(name = "iq", strict = false)
public class StartNoticeIq extends Iq {

    @Element(required = false)
    public Query query;


    @NameSpace(desc = "jabber:iq:halloween:startNotice")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:startNotice";
        @Element(required = false)
        public HalloweenGame halloweenGame;

    }
}
