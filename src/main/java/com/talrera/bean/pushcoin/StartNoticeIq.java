/*
 * Maps the startNotice IQ under root name iq. Its query holds the gaming user, typed as the nested
 * GamingUser of the same-named class in the live package rather than anything in this package.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 用户开始游戏提示
 */
@Root(name = "iq", strict = false)
public class StartNoticeIq extends Iq{

    @NameSpace(desc = "jabber:iq:coin:startNotice")
    @Root(strict = false)
    public static class Query{
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:startNotice";
        @Element(required = false)
        public com.talrera.bean.live.StartNoticeIq.GamingUser gamingUser; // 正在游戏的用户
    }

    @Element(required = false)
    public Query query;
}
