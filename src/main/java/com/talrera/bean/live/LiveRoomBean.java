package com.talrera.bean.live;

import java.io.Serializable;

/**
 * The live room an AudienceClose event is about: room and doll.
 */
public class LiveRoomBean implements Serializable {

    public String roomId;
    public String dollId;
}
