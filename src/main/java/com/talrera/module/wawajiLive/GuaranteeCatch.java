/*
 * Maps optional XML attributes of a guarantee-catch element onto int fields through Simple XML.
 * strict = false makes the parser ignore unknown content, and any missing attribute leaves its
 * field at 0.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GuaranteeCatch implements Serializable{

    // 保底娃娃的基本信息
    @Attribute(required = false)
    public int leftTime;
    @Attribute(required = false)
    public int totalTradingValue;
    @Attribute(required = false)
    public int currentTradingValue;
    @Attribute(required = false)
    public int leftCatch;
    @Attribute(required = false)
    public int tradingCatch;
}
