/*
 * Holds the mutable state of a live room and its current game round: screen size, room and doll
 * ids, the GameStatus, and flow ids keyed by "roomId_dollId". The status checks compare enum
 * ordinals, so they depend on the order in which GameStatus declares its constants. For example,
 * isPlaying is true for PLAY and CATCHING but not for RESULT. Flow ids are stored from a
 * WaWaListInfo and can be looked up from either a WaWaListInfo or a GameResultIq, because both
 * build the key in the same format.
 */
package com.talrera.module.wawajiLive;

import androidx.annotation.NonNull;

import com.talrera.bean.live.GameResultIq;
import com.talrera.module.wawaList.WaWaListInfo;

import java.io.Serializable;
import java.util.HashMap;

public class GameState implements Serializable {

//    直播间逻辑
    public enum ScreenType {
        SMALL,
        MEDIUM,
        FULL
    }

    public boolean antiPlaying = false;

    public ScreenType screenType = ScreenType.FULL;

    public boolean nextUserStart = false;

//    游戏逻辑

    public enum BajiType {
        NONE,
        SMALL,
        NORMAL
    }

    /**
     * The order of these constants matters: isAtLeast and isBetween compare ordinals, so inserting
     * or reordering a constant changes what every range check accepts.
     */
    public enum GameStatus {
        IDLE,
        WATCH,
        START,      // click to start

        PLAY,
        CATCHING,
        RESULT,
        BAJI,
        BAJIRESULT
    }

    public String roomId = "";
    public String dollId = "";
    public String appealedFlow = "";

    public int error = 0;
    public WaWaListInfo liveInfo;
    public WaWaListInfo gameInfo = new WaWaListInfo();

    public GameStatus status = GameStatus.IDLE;
    @Deprecated
    public String flow = "";

    public boolean hasReceiveChangeDollIq;

    /**
     * Maps "roomId_dollId" keys to flow ids. setFlowKey adds entries, removeFlowKey drops one
     * entry, and clearFlowKey drops all of them.
     */
    public HashMap<String, String> flowMap = new HashMap<>();

    public void clearFlowKey() {
        flowMap.clear();
    }

    public void clearLiveInfo() {
        liveInfo = null;
    }

    public String getFlowKey(Object obj) {
        // Key "1" is used when obj is neither type, so a lookup finds an entry only if something
        // was stored under that literal key; otherwise get returns null.
        String key = "1";
        if (obj instanceof WaWaListInfo) {
            WaWaListInfo info = (WaWaListInfo) obj;
            key = String.format("%s_%s", info.getRoomId(), info.getDollId());
        } else if (obj instanceof GameResultIq) {
            GameResultIq result = (GameResultIq) obj;
            // Uses the same "%s_%s" format as setFlowKey, so a result for room "12" and doll "34"
            // finds the entry stored as "12_34".
            key = String.format("%s_%s", result.hit.roomid, result.hit.dollId);
        }
        return flowMap.get(key);
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public boolean isAtLeast(@NonNull GameStatus gameStatus) {
        return status.compareTo(gameStatus) >= 0;
    }

    public boolean isBetween(@NonNull GameStatus statusLeft, @NonNull GameStatus statusRight) {
        // The range is half-open: statusLeft is included and statusRight is excluded, so
        // isBetween(PLAY, RESULT) accepts only PLAY and CATCHING.
        return status.compareTo(statusLeft) >= 0 && status.compareTo(statusRight) < 0;
    }

    public boolean isIdle() {
        return status == GameStatus.IDLE;
    }

    public boolean isWatching() {
        return status == GameStatus.WATCH;
    }

    public boolean isJustClickStarting() {
        return status == GameStatus.START;
    }

    /**
     * 是否点击了开始
     */
    public boolean isClickStarting() {
        // True only for START and PLAY, because CATCHING is the excluded upper bound.
        return isBetween(GameStatus.START, GameStatus.CATCHING);
    }

    /**
     * 是否整个过程
     */
    public boolean isWholePlaying() {
        // Covers START through RESULT; BAJI and BAJIRESULT fall outside.
        return isBetween(GameStatus.START, GameStatus.BAJI);
    }

    public boolean isPlaying() {
        return isBetween(GameStatus.PLAY, GameStatus.RESULT);
    }

    public boolean isCatching() {
        return status == GameStatus.CATCHING;
    }

    public void removeFlowKey(WaWaListInfo info) {
        String key = String.format("%s_%s", info.getRoomId(), info.getDollId());
        flowMap.remove(key);
    }

    public void resetRoom() {
        roomId = "";
        dollId = "";
        // flowMap, status and gameInfo are left untouched; only the room identity and the
        // change-doll flag are reset.
        hasReceiveChangeDollIq = false;
    }

    public void setFlowKey(WaWaListInfo info, String flowId) {
        String key = String.format("%s_%s", info.getRoomId(), info.getDollId());
        flowMap.put(key, flowId);
    }

    public void setScreenType(ScreenType type) {
        screenType = type;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public void clearLocalGameInfo() {
        // The flow entry must be removed before gameInfo is replaced, because the key is built
        // from the old object's room and doll ids.
        removeFlowKey(gameInfo);
        gameInfo = null;
        gameInfo = new WaWaListInfo();
    }
}
