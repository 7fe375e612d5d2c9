/*
 * Simple XML mapping of the halloween gameEnd IQ. Its query carries the flow, user id, amount,
 * coin count and room id as child elements, and each of them is optional.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @ClassName GameResultIq
 * @description 游戏结算
 */
@Root(strict = false)
public class GameResultIq extends Iq {

    @Element(required = false)
    public Query query;

    @NameSpace(desc="jabber:iq:halloween:gameEnd")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:gameEnd";
        @Element(required = false)
        public Long flow;
        @Element(required = false)
        public String userid;
        /**
         * amount and coinNum are primitive ints, so when their elements are absent they stay 0
         * instead of null, unlike flow.
         */
        @Element(required = false)
        public int amount;
        @Element(required = false)
        public int coinNum;
        @Element(required = false)
        public String roomId;
    }
}
