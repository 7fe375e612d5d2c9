/*
 * IQ tagged with the machineStop room namespace; its query keeps only its xmlns attribute through
 * CommonQuery.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 这边空太久了收到请状态变成空闲
 */
@NameSpace(desc = "jabber:iq:room:machineStop")
@Root(strict = false)
public class MachineStopIq extends Iq {

    @Element(required = false)
    public CommonQuery query;
}
