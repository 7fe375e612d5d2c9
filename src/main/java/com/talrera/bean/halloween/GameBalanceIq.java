/*
 * Simple XML mapping of the halloween startGameEnd IQ, whose query carries an EndNotice with the
 * user, seat, room and flow as attributes. strict = false lets unknown elements and attributes be
 * skipped when reading. required = false lets any field be absent, in which case it stays null.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @ClassName GameBalanceIq
 * @description 游戏结算
 */
@Root(strict = false)
public class GameBalanceIq extends Iq {

    @Element(required = false)
    public Query query;


    @NameSpace(desc = "jabber:iq:halloween:startGameEnd")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:startGameEnd";
        @Element(required = false)
        public EndNotice halloweenGameStartEndNotice;
    }

    @Root(strict = false)
    public static class EndNotice {
        @Attribute(required = false)
        public String userId;
        @Attribute(required = false)
        public Integer seat;
        @Attribute(required = false)
        public String roomId;
        @Attribute(required = false)
        public Long flow;

        /**
         * Unboxes seat with 0 as the fallback, so a notice without a seat attribute reads as seat
         * 0 instead of throwing a NullPointerException.
         */
        public int getSeat() {
            return seat == null ? 0 : seat;
        }
    }
}
