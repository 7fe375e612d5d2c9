/*
 * Simple XML model of a game result notice in namespace jabber:iq:doll:gameResult. It carries the
 * flow name, optional guarantee info and an optional Hit. Hit holds the room, doll, user, prize
 * and timing attributes plus an optional awards list, and implements Serializable. getCatchType
 * turns the string catch type into a number.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.module.wawajiLive.GuaranteeCatch;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 游戏结果Iq通知类
 */
@Root(strict = false)
@NameSpace(desc = "jabber:iq:doll:gameResult")
public class GameResultIq {

    /** 流程,play_end游玩结束，play_hit只通知抓中的人，play_miss()游戏结束,未命中 */
    @Element(required = false)
    public String flow;

    /** 命中对象 */
    @Element(required = false)
    public Hit hit;

    @Element(required = false)
    public GuaranteeCatch guaranteeCatch;//保底命中信息

    /**
     * guaranteeCatch is left out, so it never shows in this text.
     */
    @Override
    public String toString() {
        return "GameResultIq{" +
                "flow='" + flow + '\'' +
                ", hit=" + hit +
                '}';
    }

    @Root(strict = false)
    public static class Hit implements Serializable{

        /** 房间ID */
        @Attribute(required = false)
        public String roomid;

        /** 娃娃机id */
        @Attribute(required = false)
        public String dollId;

        /** 游戏id */
        @Attribute(required = false)
        public String catchId;

        /** 抓取类型 1-游戏币抓 2-钻石抓 */
        @Attribute(required = false)
        public String catchType;

        /** 用户昵称 */
        @Attribute(required = false)
        public String nick;

        /** 用户id */
        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String avatar;

        /** 商品名称 */
        @Attribute(required = false)
        public String dollname;

        /** 商品的展示图 */
        @Attribute(required = false)
        public String dollicon;

        //运费
        @Attribute(required = false)
        public String postage;

        //1)"0"-----没有生命周期,2)整数值"60"，单位秒
        @Attribute(required = false)
        public int leftTime;

        //第一个抓中道具的玩家中奖信息显示,1表示第一个抓中道具的人
        @Attribute(required = false)
        public String roomFirstCaught;

        @Attribute(required = false)
        public boolean ret;

        @Attribute(required = false)
        public int closeCode;

        @Attribute(required = false)
        public int resultCode;

        /**
         * Null when the XML has no awards list, because the list is optional, so callers that
         * iterate it must check first.
         */
        @ElementList(required = false)
        public List<Award> awards;


        /**
         * Parses catchType, which the field comment gives as 1 for coin and 2 for diamond. Any
         * failure returns -1, including a null or a non-numeric value such as "abc".
         */
        public int getCatchType() {
            try {
                return Integer.parseInt(catchType);
            } catch (Exception e) {
                return -1;
            }
        }

    }
}
