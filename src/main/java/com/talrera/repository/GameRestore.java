package com.talrera.repository;

/**
 * Room of a game that was interrupted, kept so it can be offered again for a short while.
 */
public class GameRestore {

    /**
     * How long after saving a game can still be restored.
     */
    public static final long RESTORE_WINDOW_MS = 5 * 60 * 1000L;

    private String userId;
    private String room;
    private long saveTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
