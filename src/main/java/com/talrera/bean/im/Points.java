/*
 * Points result holding an authorized code and the anchor's points, read as an int attribute that
 * is 0 when absent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 积分取得结果
 * {"anchor":{"points":"2000"},"authorized":"1"}
 */
public class Points {

    public Anchor anchor;

    public int authorized;

    public static class Anchor {
        @Attribute(required = false)
        public int points;
    }
}
