/*
 * Three on/off room settings, each true until a caller changes it.
 */
package com.talrera.bean.pushcoin;

/**
 * 房间配置
 */
public class RoomConfig {

    public boolean bmg = true;
    public boolean videoSound = true;
    public boolean buttonSound = true;
}
