/*
 * Base IQ stanza for Simple XML mapping, holding routing attributes, type and an optional error
 * element. The two-argument constructor prepares an outgoing set request; the no-argument one
 * leaves every field null for parsing.
 */
package com.talrera.bean.pushcoin;

import com.talrera.module.app.App;
import com.talrera.util.APPUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 推币机基础Iq信息。其它Iq信息应该继承此Iq
 */
@Root(strict = false)
public class Iq {

    @SuppressWarnings("SpellCheckingInspection")
    @Attribute(required = false)
    public String roomid;
    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    public String from;
    @Attribute(required = false)
    public String type;
    @Attribute(required = false)
    public String id;

    @Element(required = false)
    public ErrorIq error;

    /**
     * isError and isResultOK compare type exactly, so a null or any other type makes both return
     * false.
     */
    public boolean isError(){
        return "error".equals(type);
    }

    public boolean isResultOK(){
        return "result".equals(type);
    }

    public Iq(){}

    public Iq(String to, String roomId){
        this.to = to;
        this.roomid = roomId;
        this.type = "set";
        this.id = APPUtils.getRandomCharAndNumr(8);
        // Requires App.myAccount.data to be non-null; the sender address is the user id with "@mk"
        // appended.
        this.from = App.myAccount.data.userId + "@mk";
    }
}
