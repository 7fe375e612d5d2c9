/*
 * Simple XML mapping of the halloween gameStatus IQ. The query holds a req string and a
 * HalloweenGame element that describes a player and a seat.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStatusIq extends Iq {

    @Element(required = false)
    public Query query;

    @NameSpace(desc="jabber:iq:halloween:gameStatus")
    @Root(strict = false)
    public static class Query {
        /**
         * The default value is written when sending, and an xmlns attribute on incoming XML
         * replaces it.
         */
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:gameStatus";
        @Element(required = false)
        public String req;
        @Element(required = false)
        public HalloweenGame halloweenGame;
    }
}
