// Stand-in for LiteAV's com.tencent.rtmp.TXVodPlayer (not in the served TRTC 13.2 AAR, whose native libraries the
// JVM cannot load anyway). Plain stand-in: nothing is downloaded or decoded; the clip is a placeholder of length 0.
// startVodPlay with a URL reports prepared (2013) and the first frame (2003) and shows the placeholder frame; when
// playing starts (at once with autoPlay, else on resume()) it reports begin (2004), one progress event (2005, at 0 of
// 0 ms) and the end (2006), as the real player does for a clip that has nothing more to play. An empty URL reports
// the not-found error (-2305).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2305;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean prepared;
    private boolean playing;
    private int session;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
        if (prepared && view != null) view.showPlaceholderFrame();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startVodPlay(String playUrl) {
        final int current = ++session;
        prepared = false;
        playing = false;
        if (TextUtils.isEmpty(playUrl)) {
            post(current, PLAY_ERR_FILE_NOT_FOUND, new Bundle());
            return -1;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current != session) return;
                prepared = true;
                event(PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                if (playerView != null) playerView.showPlaceholderFrame();
                event(PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
                if (autoPlay) {
                    play(current);
                }
            }
        });
        return 0;
    }

    private void play(int current) {
        if (current != session) return;
        playing = true;
        event(PLAY_EVT_PLAY_BEGIN, new Bundle());
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS_MS", 0);
        progress.putInt("EVT_PLAY_DURATION_MS", 0);
        progress.putFloat("EVT_PLAY_PROGRESS", 0f);
        progress.putFloat("EVT_PLAY_DURATION", 0f);
        event(PLAY_EVT_PLAY_PROGRESS, progress);
        // A clip of length 0 ends as soon as it starts.
        playing = false;
        event(PLAY_EVT_PLAY_END, new Bundle());
    }

    private void post(final int current, final int event, final Bundle param) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current == session) event(event, param);
            }
        });
    }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (!prepared) return;
        final int current = session;
        main.post(new Runnable() {
            @Override
            public void run() {
                play(current);
            }
        });
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        prepared = false;
        playing = false;
        if (clearLastFrame && playerView != null) playerView.clearPlaceholderFrame();
        return 0;
    }
}
