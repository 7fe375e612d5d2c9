package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * jabber:iq:doll:orderIq
 *
 <iq type="set">
 <query xmlns="jabber:iq:doll:orderIq">
 <req>2</req>
 </query>
 </iq>
 */
@NameSpace(desc = "jabber:iq:doll:orderIq")
@Root(strict = false)
public class OrderIq {

    /**
     * A missing req stays 0 and cannot be told apart from a sent 0.
     */
    @Element(required = false)
    public int req;
}
