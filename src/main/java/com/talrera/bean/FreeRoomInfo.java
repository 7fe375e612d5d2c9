/*
 * Plain record of a room id, price, icon, and doll name and id.
 */
package com.talrera.bean;

public class FreeRoomInfo {

    public String roomId;
    public String price;
    public String icon;
    public String dollName;
    public String dollId;
}
