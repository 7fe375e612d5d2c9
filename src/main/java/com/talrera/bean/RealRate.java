/*
 * Binds an XML reply to an optional Query element, and FishRate models one rate entry.
 */
package com.talrera.bean;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:fish:curRate")
public class RealRate {
    @Element(required = false)
    public Query query;

    /**
     * strict = false lets Simple XML skip unknown elements and attributes. Every attribute is
     * optional, so missing ones keep 0 or null.
     */
    @Root(strict = false)
    public static class FishRate {
        @Attribute(required = false)
        public int betCount;
        @Attribute(required = false)
        public int itemId;
        @Attribute(required = false)
        public String rate;
    }
}
