/*
 * Chat or system message that Simple XML parses from stanza attributes and elements and that
 * LitePal stores as a table row through LitePalSupport. createMessage fills one outgoing room text
 * from the signed-in account, and clone gives a field-by-field copy. Fields marked @Column(ignore
 * = true) stay in memory only and are not written to the database.
 */
package com.talrera.bean.im;

import com.talrera.module.app.App;
import com.talrera.util.APPUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Message extends LitePalSupport implements Cloneable {

    /**
     * These category values are static but not final, so any code can reassign them, and they
     * cannot serve as switch case labels.
     */
    public static int Idactivity = 2;
    public static int Idnewdoll = 1;
    public static int Idorder = 3;
    public static int Idinform = 0;
    public static String Order = "logisticsOrder";
    public static String Inform = "notification";
    public static String NewDoll = "newDoll";
    public static String Activity = "activity";

    /**
     * Read from the XML attribute named id; createMessage sets it to eight random characters for
     * outgoing messages.
     */
    @Attribute(name = "id", required = false)
    public String message_id;
    @Attribute(required = false)
    public String level;
    @Attribute(required = false)
    public String sex;
    @Attribute(required = false)
    public String avatar;

    @Attribute(required = false)
    public String type;
    @Attribute(required = false)
    public String roomid;
    @Attribute(required = false)
    public String nick;
    @Attribute(required = false)
    public String from;
    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String lang;
    @Attribute(required = false)
    public String age;
    @Attribute(required = false)
    public String newstype;//text、gift、interact、activity、notification
    @Attribute(required = false)
    public String systemMessageType;
    @Attribute(required = false)
    public String at;


    @Element(required = false)
    public String body;

    @Element(required = false)
    public String subject;

    @Element(required = false)
    public String button;

    @Element(required = false)
    public String url;

    @Element(required = false)
    public String picture;


    /**
     * createMessage writes MSG_CHAT into type, and its literal "text" newstype equals MSG_TEXT.
     */
    public static String MSG_CHAT = "groupchat";
    public static String MSG_TEXT = "text";

    public static String MSG_GIFT = "gift";
    public static String MSG_INTERACT = "interact";
    public static String MSG_TEXT_ENTER = "text_enter";
    public static String MSG_TEXT_SYS = "text_sys";

    /**
     * createMessage sets this to the sender's own userId.
     */
    @Attribute(required = false)
    public String exceptUser;

    @Element(required = false)
    public String orderid;

    //是否显示色块
    @Column(ignore = true)
    public boolean colorAlpha;

    //是否可以点击
    @Element(required = false)
    public boolean isClick;

    /**
     * Set to the creation time in milliseconds when the object is built. It has no Simple
     * annotation and LitePal ignores it, so a parsed or loaded message gets the time it was built,
     * not the time it was sent.
     */
    @Column(ignore = true)
    public long time = System.currentTimeMillis();

    //是不是因为fans进入而激活的
    @Column(ignore = true)
    public boolean activated;

    @Element(required = false)
    public String dollName;

    /**
     * Builds a groupchat text for roomId from App.myAccount.data, which must already be filled,
     * since it is read with no null check. Example: userId 42 and nick Bo give from "42@mk", nick
     * "Bo" and exceptUser "42".
     */
    public static Message createMessage(String content, String roomId) {

        Message message = new Message();
        message.from = App.myAccount.data.userId + "@mk";
        message.to = "live_route.mk";
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = content;//要发送的文本
        message.nick = App.myAccount.data.nick;
        message.newstype = "text";
        message.type = Message.MSG_CHAT;
        message.roomid = roomId; // 房间id
        message.exceptUser = App.myAccount.data.userId; // userId

        return message;
    }

    /**
     * Works because the class implements Cloneable. The copy is shallow, but every field is a
     * String or a primitive, so changing a field of the copy leaves the original as it was.
     */
    @Override
    public Message clone() throws CloneNotSupportedException {
        return (Message) super.clone();
    }

    @Override
    public String toString() {
        // Gives a log string with time and colorAlpha, leaves out activated and dollName, and
        // labels picture as pictrue.
        return "Message{" +
                "time=" + time +
                ", message_id='" + message_id + '\'' +
                ", level='" + level + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", type='" + type + '\'' +
                ", roomid='" + roomid + '\'' +
                ", nick='" + nick + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", lang='" + lang + '\'' +
                ", age='" + age + '\'' +
                ", newstype='" + newstype + '\'' +
                ", systemMessageType='" + systemMessageType + '\'' +
                ", at='" + at + '\'' +
                ", body='" + body + '\'' +
                ", subject='" + subject + '\'' +
                ", button='" + button + '\'' +
                ", url='" + url + '\'' +
                ", exceptUser='" + exceptUser + '\'' +
                ", orderid='" + orderid + '\'' +
                ", isClick=" + isClick +
                ", colorAlpha=" + colorAlpha +
                ", pictrue=" + picture +
                '}';
    }
}
