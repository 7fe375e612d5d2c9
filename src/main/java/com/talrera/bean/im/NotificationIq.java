/*
 * Maps the doll notification query. req and flow parse as ints, so a missing element leaves 0 and
 * text that is not a number fails the parse.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * jabber:iq:doll:notification
 * {
 * "req":"0|1|2"//0 人已经在机器里,但机器不忙 1 机器忙 2 没人
 * "flow":"金额"//（打错或者在时间内都有可能）
 * "micVoice": 0/1
 * "coupon_type":"1/2/3"//1代表提升道具，2代表设备加速道具 3.小米
 * }
 */
@NameSpace(desc = "jabber:iq:doll:notification")
@Root(strict = false)
public class NotificationIq {

    @Element(required = false)
    public int req;

    @Element(required = false)
    public int flow;

    /**
     * coupon_type and micVoice stay strings, so callers compare them as text.
     */
    @Element(required = false)
    public String coupon_type;

    @Element(required = false)
    public String micVoice;//0,1表示关,表示开
}
