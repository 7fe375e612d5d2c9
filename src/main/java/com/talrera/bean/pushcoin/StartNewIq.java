/*
 * Builds the gameStart IQ, mapped with root name iq. The two-argument constructor sets routing
 * through Iq and creates a Query whose req is "StartNew". gameLeftTime, amount and flow start
 * null, and callers fill them before sending.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 开始新游戏
 */
@Root(name = "iq", strict = false)
public class StartNewIq extends Iq {

    @NameSpace(desc = "jabber:iq:coin:gameStart")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:gameStart";
        @Element(required = false)
        public String req = "StartNew"; // 请求类
        @Element(required = false)
        public Integer gameLeftTime; // 游戏剩余时间
        @Element(required = false)
        public Integer amount; //用户总银币数量 ，用于服务器验证
        @Element(required = false)
        public Long flow; //用于服务器验证
    }

    @Element(required = false)
    public Query query;

    /**
     * Leaves query null, for the parser to fill.
     */
    public StartNewIq(){}

    public StartNewIq(String to, String roomId){
        super(to, roomId);
        this.query = new Query();
    }
}
