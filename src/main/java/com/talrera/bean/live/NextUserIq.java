package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Query of the queue / doll-change notices (NextUserRecvIq, NextDollChangeIq): req 0 means it is
 * this user's turn; any other value means the room's doll changed or ran out, and changeRoomId /
 * changeDollId with dollName and dollPrice name the recommended replacement.
 */
@Root(name = "query", strict = false)
public class NextUserIq implements Serializable {

    @Attribute(required = false)
    public String xmlns;

    @Attribute(required = false)
    public int req;

    @Attribute(required = false)
    public String roomId;

    @Attribute(required = false)
    public String changeRoomId;

    @Attribute(required = false)
    public String changeDollId;

    @Attribute(required = false)
    public String dollName;

    @Attribute(required = false)
    public String dollPrice;

    @Override
    public String toString() {
        return "NextUserIq{req=" + req + ", roomId='" + roomId + "', changeRoomId='" + changeRoomId
                + "', changeDollId='" + changeDollId + "', dollName='" + dollName + "', dollPrice='" + dollPrice + "'}";
    }
}
