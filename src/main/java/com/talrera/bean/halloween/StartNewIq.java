/*
 * Requests a new halloween game at a seat. The three-argument constructor passes from and to on to
 * Iq, creates the query and stores the seat position, while req is already gameStart by its
 * default. gameLeftTime, flow and amount are left null by the constructor and only get values read
 * from XML.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "iq", strict = false)
public class StartNewIq extends Iq {
    @Element(required = false)
    public Query query;

    /**
     * The empty constructor leaves query null.
     */
    public StartNewIq() {

    }

    public StartNewIq(String from, String to, int position) {
        super(from, to);
        query = new Query();
        query.position = position;
    }

    @NameSpace(desc = "jabber:iq:halloween:gameStart")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:gameStart";
        @Element(required = false)
        public String req = "gameStart";
        @Element(required = false)
        public Integer position;
        @Element(required = false)
        public Integer gameLeftTime;
        @Element(required = false)
        public Long flow;
        @Element(required = false)
        public Integer amount;
    }
}
