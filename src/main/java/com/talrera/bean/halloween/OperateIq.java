/*
 * Builds and reads the halloween operate IQ that carries a player's control actions. The
 * two-argument constructor passes from and to on to Iq and creates an empty Query. The caller then
 * picks one setter, which fills in the action name as req along with the game flow and the seat
 * position. Replies are told apart by req through isBalance and isPutCoin.
 */
package com.talrera.bean.halloween;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "iq", strict = false)
public class OperateIq extends Iq {
    @Element(required = false)
    public Query query;

    /**
     * The no-argument constructor leaves query null.
     */
    public OperateIq() {

    }

    public OperateIq(String from, String to) {
        super(from, to);
        query = new Query();
    }

    @NameSpace(desc = "jabber:iq:halloween:operate")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:halloween:operate";
        @Element(required = false)
        public String req;
        @Element(required = false)
        public Integer position;
        @Element(required = false)
        public Integer gameLeftTime;
        @Element(required = false)
        public Long flow;
        @Element(required = false)
        public Integer amount;
        @Element(required = false)
        public Integer coinNum;

        /**
         * This is true only for the exact req gameEnd, the value setEndGame writes; a null req
         * gives false.
         */
        public boolean isBalance() {
            return "gameEnd".equals(req);
        }

        public boolean isPutCoin() {
            return "putCoin".equals(req);
        }

        /**
         * Press and release are separate requests: isPress true sends MoveLeft and false sends
         * MoveLeftRelease, so one held button takes two messages.
         */
        public void setMoveLeft(long flow, int position, boolean isPress) {
            req = isPress ? "MoveLeft" : "MoveLeftRelease";
            this.flow = flow;
            this.position = position;
        }

        public void setMoveRight(long flow, int position, boolean isPress) {
            req = isPress ? "MoveRight" : "MoveRightRelease";
            this.flow = flow;
            this.position = position;
        }

        public void setEndGame(long flow, int position) {
            req = "gameEnd";
            this.flow = flow;
            this.position = position;
        }

        public void setFire(long flow, int position, boolean isPress) {
            req = isPress ? "fire" : "fireRelease";
            this.flow = flow;
            this.position = position;
        }

        /**
         * Sends switchRate; unlike the movement and fire setters, it has no release form.
         */
        public void setFirePower(long flow, int position) {
            req = "switchRate";
            this.flow = flow;
            this.position = position;
        }

        public void setPutCoin(long flow, int position) {
            req = "putCoin";
            this.flow = flow;
            this.position = position;
        }

        public void setWeapon(long flow, int position) {
            req = "switchGun";
            this.flow = flow;
            this.position = position;
        }
    }
}
