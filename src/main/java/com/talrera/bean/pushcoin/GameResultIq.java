/*
 * Maps a game-end IQ reply. Its query, tagged with the gameEnd namespace, wraps a coinGameEnd
 * element whose attributes hold balances, points, machine state and a room id. Parsing is
 * non-strict and every attribute is optional, so an absent int or long attribute stays 0.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 游戏结果信息结构
 */
@Root(strict = false)
public class GameResultIq extends Iq {

    /**
     * 游戏结果数据info。
     */
    @Root(strict = false)
    public static class GameResult {
        @Attribute(required = false)
        public int coinAmount; //用户当前游戏币
        @Attribute(required = false)
        public Long flow; //用户总流水 ,游戏结束时候才返回
        @Attribute(required = false)
        public long gamePointAmount; // 累计获得的转蛋券
        @Attribute(required = false)
        public int gamePointNum; // 累计获得的转蛋券
        @Attribute(required = false)
        public int maintenance; // 0:可用 非0：维修中
        @Attribute(required = false)
        public int addCoin; //抓中了帮助别人抓中获得多少币
        @Attribute(required = false)
        public String roomId; //房间id，用于查询还在房间但不在当前房间的情况

        public long getFlow() {
            // Unboxing a null Long would throw, so null is mapped to 0 first.
            return flow == null ? 0 : flow;
        }

        public boolean isMachineOK(){
            return maintenance == 0;
        }
    }

    @NameSpace(desc = "jabber:iq:coin:gameEnd")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:gameEnd";
        @Element(required = false)
        public GameResult coinGameEnd;
    }

    @Element(required = false)
    public Query query;
}
