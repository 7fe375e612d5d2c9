/*
 * Receives TRTC SDK callbacks and passes the room, member and video events on to one
 * MyTRTCListener, while it handles errors and network quality itself by logging them. Each
 * forwarding override calls the superclass first. It then calls the matching method on the held
 * listener, but only when that listener is not null. removeListener clears that reference, so
 * events that arrive later are still received here but are passed to no one.
 */
package com.talrera.module.tencent;

import android.os.Bundle;
import android.text.TextUtils;

import com.talrera.compose.util.LogUtil;
import com.talrera.module.account.Account;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

public class TRTCCloudImplListener extends TRTCCloudListener {

    /**
     * Set by the constructor and cleared by removeListener, so it may be null; every forwarding
     * method checks for that.
     */
    private MyTRTCListener listener;


    public TRTCCloudImplListener(MyTRTCListener trtcListener) {
        this.listener = trtcListener;
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        if (null != listener) {
            listener.onEnterRoom(result);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        // Errors are only logged here; MyTRTCListener has no error callback, so its implementers
        // never see them.
        LogUtil.dx("腾讯直播加载 onError: " + errMsg + "[" + errCode + "]");
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        if (listener != null) {
            listener.onExitRoom(reason);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        super.onFirstVideoFrame(userId, streamType, width, height);
        if (null != listener) {
            listener.onFirstVideoFrame(userId, streamType, width, height);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        super.onNetworkQuality(localQuality, remoteQuality);
        if (remoteQuality == null) {
            return;
        }
        // Only the remote list is scanned, and only the entry whose userId matches the current
        // account is logged; the loop stops at the first match.
        for (TRTCCloudDef.TRTCQuality itQuality : remoteQuality) {
            if (TextUtils.equals(itQuality.userId, Account.curUid())) {
                LogUtil.d("腾讯直播下行网络质量：" + itQuality.quality);
                break;
            }
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        super.onRemoteUserEnterRoom(userId);
        if (null != listener) {
            listener.onRemoteUserEnterRoom(userId);
        }
    }

    //远端用户退出当前房间
    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        if (null != listener) {
            listener.onRemoteUserLeaveRoom(userId, reason);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        super.onUserVideoAvailable(userId, available);
        if (null != listener) {
            listener.onUserVideoAvailable(userId, available);
        }
    }


    public void removeListener() {
        listener = null;
    }
}
