/*
 * Declares the callbacks a caller implements to hear about entering and leaving a room, remote
 * members arriving and leaving, first video frames and video availability.
 */
package com.talrera.module.tencent;

public interface MyTRTCListener {

    void onEnterRoom(long result);//进入直播间/离开直播间

    void onExitRoom(int reason);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onRemoteUserEnterRoom(String userId);//有成员进入房间/有成员离开房间

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

}
