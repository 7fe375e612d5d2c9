/*
 * Sound and background toggles for a room, all on by default.
 */
package com.talrera.bean.halloween;

public class GunRoomConfig {
    public boolean bmg = true;
    public boolean videoSound = true;
    public boolean buttonSound = true;
}
