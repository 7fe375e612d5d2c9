package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root element is named iq. query is null when absent.
 */
@NameSpace(desc = "jabber:iq:doll:nextUser")
@Root(name = "iq", strict = false)
public class NextDollChangeIq {

    @Attribute(required = false)
    public String id;
    //当前进入的房间的用户的 id。
    @Attribute(required = false)
    public String from;
    //接收者，机器 id，为空
    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    //消息类型： "get" 代表 iq 通知. 直播间 其中的一种
    public String type;
    // 机器 id
    @Attribute(required = false)
    public String dollId;
    // 用户数量
    @Element(required = false)
    public NextUserIq query;

}
