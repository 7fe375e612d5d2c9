/*
 * Simple XML model of a notice in namespace jabber:iq:doll:holdStartNotice that names the user
 * holding a machine and the room id; toString prints only the gaming user.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 开始条件：用户在直播间霸占娃娃机，且不退出直播间
 * 做个启动标志，避免有的用户入场前，服务器发送过来就抓不到了。
 */
@Root(strict = false)
@NameSpace(desc = "jabber:iq:doll:holdStartNotice")
public class BajiStartNoticeIq {

    /** 正在游戏的用户 */
    @Element(required = false)
    public GamingUser gamingUser;

    @Attribute(required = false)
    public String roomid;

    /**
     * roomid is left out of this text, and gamingUser prints through Object.toString because
     * GamingUser does not override it.
     */
    @Override
    public String toString() {
        return "StartNoticeIq{" +
                "gamingUser=" + gamingUser +
                '}';
    }

    @Root(strict = false)
    public static class GamingUser {

        /** 用户名称 */
        @Attribute(required = false)
        public String nick;

        /** 用户id */
        @Attribute(required = false)
        public String userid;

        /** 1代表霸机中，其他的代表是逃离霸机 */
        @Attribute(required = false)
        public String bajiStatus;

        /** 头像 */
        @Attribute(required = false)
        public String avatar;

    }

}
