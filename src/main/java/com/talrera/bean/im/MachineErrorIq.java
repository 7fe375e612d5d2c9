package com.talrera.bean.im;

import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MachineErrorIq extends Iq{

    @Element(required = false)
    public Query query;

    /**
     * This nested Query hides com.talrera.bean.im.Query inside this class and holds only
     * reverseMsg.
     */
    @NameSpace(desc = "jabber:iq:doll:machineError")
    public static class Query {
        @Element(required = false)
        public String reverseMsg;
    }
}
