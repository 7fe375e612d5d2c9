/*
 * Live-closed notice with an authorized code and room id, online count and live length, each read
 * as an int attribute.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 直播被关闭
 */
public class LiveCloseIq {

    public int authorized;
    public Room room;

    @Override
    public String toString() {
        // Room has no toString override, so this prints its default object identity, not its
        // fields.
        return "LiveCloseIq{" +
                "room=" + room +
                '}';
    }

    public static class Room {
        @Attribute(required = false)
        public int id;

        @Attribute(required = false)
        public int audiences;

        @Attribute(required = false)
        public int livelenth;
    }
}
