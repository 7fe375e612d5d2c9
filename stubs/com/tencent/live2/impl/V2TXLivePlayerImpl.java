// Stand-in for LiteAV/TRTC's com.tencent.live2.impl.V2TXLivePlayerImpl (served AAR needs native libraries the JVM
// cannot load). Plain stand-in: no stream is pulled or decoded. startLivePlay with a stream URL "connects" and shows
// the placeholder frame in the render view, calling the observer as the real player does on a working stream
// (onConnected, onVideoLoading, onVideoPlaying/onAudioPlaying with firstPlay = true); an
// empty or non-stream URL is refused with -2 and onError. stopPlay ends playing (the frame stays only when the
// "clearLastImage" property is false); pauseVideo keeps the last frame, resumeVideo reports playing again.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> properties = new HashMap<>();
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private boolean playing;
    private boolean videoPaused;
    private int session;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        this.renderView = view;
        if (playing && view != null) {
            view.showPlaceholderFrame();
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(final String url) {
        if (!isStreamUrl(url)) {
            final V2TXLivePlayerObserver o = observer;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (o != null) o.onError(V2TXLivePlayerImpl.this, V2TXLIVE_ERROR_INVALID_PARAMETER, "invalid url", new Bundle());
                }
            });
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        playing = true;
        videoPaused = false;
        final int current = ++session;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current != session || !playing) return;
                V2TXLivePlayerObserver o = observer;
                if (o != null) {
                    o.onConnected(V2TXLivePlayerImpl.this, new Bundle());
                    o.onVideoLoading(V2TXLivePlayerImpl.this, new Bundle());
                }
                if (renderView != null) {
                    renderView.showPlaceholderFrame();
                }
                if (o != null) {
                    o.onVideoPlaying(V2TXLivePlayerImpl.this, true, new Bundle());
                    o.onAudioPlaying(V2TXLivePlayerImpl.this, true, new Bundle());
                }
            }
        });
        return V2TXLIVE_OK;
    }

    private static boolean isStreamUrl(String url) {
        if (url == null) return false;
        String u = url.trim().toLowerCase(Locale.ROOT);
        return u.startsWith("rtmp://") || u.startsWith("http://") || u.startsWith("https://")
                || u.startsWith("webrtc://") || u.startsWith("trtc://") || u.startsWith("room://");
    }

    @Override
    public int stopPlay() {
        playing = false;
        session++;
        if (renderView != null && !Boolean.FALSE.equals(properties.get("clearLastImage"))) {
            renderView.clearPlaceholderFrame();
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        if (!videoPaused) return V2TXLIVE_OK;
        videoPaused = false;
        if (playing && observer != null) {
            observer.onVideoPlaying(this, false, new Bundle());
        }
        return V2TXLIVE_OK;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        return minTime <= 0 || maxTime < minTime ? V2TXLIVE_ERROR_INVALID_PARAMETER : V2TXLIVE_OK;
    }

    @Override
    public int setProperty(String key, Object value) {
        if (key == null) return V2TXLIVE_ERROR_INVALID_PARAMETER;
        properties.put(key, value);
        return V2TXLIVE_OK;
    }
}
