// Stand-in for LiteAV/TRTC's com.tencent.trtc.TRTCCloud (served AAR needs native libraries the JVM cannot load).
// Plain stand-in: no media server is contacted and no video is decoded. enterRoom with complete parameters reports
// entering (onEnterRoom with the elapsed milliseconds), incomplete ones an error (onError and a negative
// onEnterRoom). No remote user ever appears by itself. startRemoteView shows the placeholder frame in the view and
// reports the first frame; stopRemoteView clears it; exitRoom reports onExitRoom(0). Callbacks run on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {

    /** The SDK's error code for incomplete enter-room parameters. */
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<TRTCCloudListener> listeners = new LinkedHashSet<>();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private boolean inRoom;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.main.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance = null;
        }
    }

    /** Adds a listener; null is ignored. */
    public void addListener(TRTCCloudListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    private List<TRTCCloudListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final boolean complete = params != null && params.sdkAppId != 0 && !TextUtils.isEmpty(params.userId)
                && !TextUtils.isEmpty(params.userSig)
                && (params.roomId != 0 || !TextUtils.isEmpty(params.strRoomId));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (complete) {
                    inRoom = true;
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                    for (TRTCCloudListener l : snapshot()) l.onEnterRoom(elapsed);
                } else {
                    for (TRTCCloudListener l : snapshot()) {
                        l.onError(ERR_ENTER_ROOM_PARAM_NULL, "enter room param invalid", new Bundle());
                        l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL);
                    }
                }
            }
        });
    }

    public void exitRoom() {
        for (TXCloudVideoView view : remoteViews.values()) {
            if (view != null) view.clearPlaceholderFrame();
        }
        remoteViews.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!inRoom) return;
                inRoom = false;
                for (TRTCCloudListener l : snapshot()) l.onExitRoom(0);
            }
        });
    }

    public void startRemoteView(final String userId, final int streamType, final TXCloudVideoView view) {
        if (TextUtils.isEmpty(userId)) return;
        remoteViews.put(userId, view);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!inRoom || remoteViews.get(userId) != view) return;
                if (view != null) view.showPlaceholderFrame();
                int w = view != null ? view.getWidth() : 0;
                int h = view != null ? view.getHeight() : 0;
                for (TRTCCloudListener l : snapshot()) l.onFirstVideoFrame(userId, streamType, w, h);
            }
        });
    }

    public void stopRemoteView(String userId, int streamType) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) view.clearPlaceholderFrame();
    }

    public void stopLocalAudio() {
    }

    /** Experimental settings are accepted and have no effect here; the answer is empty. */
    public String callExperimentalAPI(String jsonStr) {
        return "";
    }
}
