/*
 * Holds the room id and doll id of the next room.
 */
package com.talrera.bean.others;

public class NextRoomInfo {

    public String roomId;

    public String dollId;

}
