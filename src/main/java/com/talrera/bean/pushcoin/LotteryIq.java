/*
 * Maps a lottery result IQ. A query in the lotteryResult namespace wraps a lottery element whose
 * optional attributes give the total points, the points won this time and a room id. It inherits
 * routing and error fields from Iq and has only the default constructor, so query is set only by
 * parsing or by a caller.
 */
package com.talrera.bean.pushcoin;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 转蛋信息返回。
 */
@Root(strict = false)
public class LotteryIq extends Iq{


    @Root(strict = false)
    public static class Lottery {
        @Attribute(required = false)
        public long gamePointAmount; // 游戏总共积分,客户端有个流动效果,还需要要这个值
        @Attribute(required = false)
        public int gamePointNum; // 游戏这次得到积分数
        @Attribute(required = false)
        public String roomId; // roomId
    }

    @NameSpace(desc = "jabber:iq:coin:lotteryResult")
    @Root(strict = false)
    public static class Query {
        @Attribute(required = false)
        public String xmlns = "jabber:iq:coin:lotteryResult";
        @Element(required = false)
        public Lottery lottery;
    }

    @Element(required = false)
    public Query query;
}
