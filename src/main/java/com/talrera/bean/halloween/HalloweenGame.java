/*
 * Simple XML attributes for one player at a seat: avatar, nick, user id, seat and head-wear image.
 */
package com.talrera.bean.halloween;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class HalloweenGame {
    @Attribute(required = false)
    public String avatar;
    @Attribute(required = false)
    public String nick;
    @Attribute(required = false)
    public String userid;
    @Attribute(required = false)
    public Integer seat;
    @Attribute(required = false)
    public String headWearImage;

    public HalloweenGame() {
    }

    /**
     * A missing seat attribute leaves seat null, which this reports as 0.
     */
    public int getSeat() {
        return seat == null ? 0 : seat;
    }
}
