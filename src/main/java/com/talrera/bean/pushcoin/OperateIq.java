/*
 * Builds the in-game operation IQ, mapped with root name iq. The two-argument constructor fills
 * the routing fields through Iq and creates an empty Query. Callers then call setPutCoin or
 * setSwitchNeedle; each sets req and flow, so the last one called decides the request. isPutCoin
 * and isSwitchNeedle read req back and return false when it is null.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 游戏操作类型。
 */
@Root(name = "iq", strict = false)
public class OperateIq extends Iq {

    @NameSpace(desc = "jabber:iq:coin:operate")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:operate";
        @Element(required = false)
        public String req;
        @Element(required = false)
        public Integer coinNum; //投币动作需要此参数。
        @Element(required = false)
        public Integer amount; //用户当前游戏币值。 用于与服务器同步信息。
        @Element(required = false)
        public Long flow; //用户当前流水。用于与服务器同步信息。
        @Element(required = false)
        public Integer gameLeftTime; // 游戏剩余时间


        public boolean isPutCoin() {
            return "putCoin".equals(req);
        }

        public boolean isSwitchNeedle() {
            return "switchNeedle".equals(req);
        }

        /**
         * 切换钢针
         */
        public void setSwitchNeedle(long flow) {
            // Leaves coinNum untouched, so a coin count set earlier on the same query stays in it.
            req = "switchNeedle";
            this.flow = flow;
        }

        /**
         * 设置投币信息
         *
         * @param coinNumArg 本次投币数量
         */
        public void setPutCoin(long flow, int coinNumArg) {
            // The long flow is boxed into the Long field; amount and gameLeftTime are not touched
            // here.
            req = "putCoin";
            this.coinNum = coinNumArg;
            this.flow = flow;
        }
    }

    @Element(required = false)
    public Query query;

    /**
     * Leaves query and every routing field null, for the parser to fill.
     */
    public OperateIq(){}

    public OperateIq(String to, String roomId){
        super(to, roomId);
        this.query = new Query();
    }
}
