/*
 * Simple XML model of a message with an optional restoreGame child whose attributes describe a
 * game to resume: user, order, machine, room, doll, flow, remaining time and a code.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class BajiRestoreIq {

    @Element(required = false)
    public RestoreGame restoreGame;

    /**
     * Missing attributes keep Java defaults, so an absent code reads as 0, the same as start.
     */
    public static class RestoreGame {

        @Attribute(required = false)
        public String username;

        @Attribute(required = false)
        public String orderId;

        //可玩时间
        @Attribute(required = false)
        public long leftTime;

        @Attribute(required = false)
        public String machineId;

        @Attribute(required = false)
        public String roomId;

        @Attribute(required = false)
        public String flow;

        @Attribute(required = false)
        public String dollId;

        //0--开始，1-恢复游戏，2-结束
        @Attribute(required = false)
        public int code;
    }

}
