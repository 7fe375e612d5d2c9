// Stand-in for LiteAV/TRTC's com.tencent.live2.V2TXLivePlayer (served AAR needs native libraries the JVM cannot
// load): the live player API the room calls. Return codes: 0 = V2TXLIVE_OK, -2 = invalid parameter.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {

    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    /** 1 while playing, 0 otherwise. */
    public abstract int isPlaying();

    public abstract int pauseVideo();

    public abstract int resumeVideo();

    public abstract int setCacheParams(float minTime, float maxTime);

    public abstract int setProperty(String key, Object value);
}
