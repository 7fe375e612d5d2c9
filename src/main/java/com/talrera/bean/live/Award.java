package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A free-play reward that came with a catch result: type (coin, gold, charge, revive, express,
 * vip), how many cards (num), the amount text (awardNum), title and description. Read from the
 * game-result IQ (an award element in its awards list) and from the JSON result query.
 */
@Root(name = "award", strict = false)
public class Award implements Serializable {

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public int num;

    @Attribute(required = false)
    public String awardNum;

    @Attribute(required = false)
    public String awardTitle;

    @Attribute(required = false)
    public String awardDesc;
}
