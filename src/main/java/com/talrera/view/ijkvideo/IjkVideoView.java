package com.talrera.view.ijkvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Live-stream view of the game rooms: an ijkplayer instance drawing into a TextureView child.
 * Callers read the state through getCurrentStatue() (-1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 5 completed) and clear mUri themselves when they stop a stream for good.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Player presets chosen with setConfigureMode: software decoding with normal buffering,
     * hardware decoding, or hardware decoding tuned for low-latency live streams.
     */
    public static final int CONFIGURE_DEFAULT = 0;
    public static final int CONFIGURE_HARDWARE = 1;
    public static final int CONFIGURE_LIVE = 2;

    /**
     * The stream being shown; null when none.
     */
    public Uri mUri;

    private IMediaPlayer mMediaPlayer;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;

    private TextureView mRenderView;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    /**
     * Set while the player keeps running after its surface has gone away (no picture, sound only).
     */
    private boolean mPlayingInBackground;

    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private boolean mMute;
    private int mConfigureMode = CONFIGURE_DEFAULT;
    private TextView mHudView;
    private int mVideoWidth;
    private int mVideoHeight;

    public IjkVideoView(Context context) {
        super(context);
        initRenders();
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenders();
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRenders();
    }

    /**
     * Replaces the render view with a fresh TextureView, so the last frame of a stopped stream
     * is no longer shown. A running player is attached to the new surface once it is available.
     */
    public void initRenders() {
        if (mRenderView != null) {
            removeView(mRenderView);
        }
        releaseSurface();
        mRenderView = new TextureView(getContext());
        mRenderView.setSurfaceTextureListener(surfaceListener);
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            mSurfaceTexture = surfaceTexture;
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mPlayingInBackground = false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
                mPlayingInBackground = mMediaPlayer.isPlaying();
            }
            if (surfaceTexture == mSurfaceTexture) {
                releaseSurface();
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    private void releaseSurface() {
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = null;
        mSurfaceTexture = null;
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Builds a new player for mUri. The player is started when it is prepared if start() was
     * called (target state playing).
     */
    private void openVideo() {
        if (mUri == null) {
            return;
        }
        release(false);
        try {
            IjkMediaPlayer player = new IjkMediaPlayer();
            applyConfigure(player);
            mMediaPlayer = player;
            player.setOnPreparedListener(preparedListener);
            player.setOnInfoListener(infoListener);
            player.setOnErrorListener(errorListener);
            player.setOnCompletionListener(completionListener);
            player.setDataSource(mUri.toString());
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            applyVolume();
            player.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (Exception e) {
            e.printStackTrace();
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
        }
        updateHud();
    }

    private void applyConfigure(IjkMediaPlayer player) {
        // The view starts the player itself once it is prepared and start() was asked for.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        if (mConfigureMode == CONFIGURE_HARDWARE || mConfigureMode == CONFIGURE_LIVE) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        }
        if (mConfigureMode == CONFIGURE_LIVE) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 100);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        }
    }

    private final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            mCurrentState = STATE_PREPARED;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            if (mTargetState == STATE_PLAYING) {
                start();
            }
            updateHud();
        }
    };

    private final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (mOnInfoListener != null) {
                return mOnInfoListener.onInfo(mp, what, extra);
            }
            return false;
        }
    };

    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            updateHud();
            return true;
        }
    };

    private final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            updateHud();
        }
    };

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            updateHud();
        }
        mTargetState = STATE_PLAYING;
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
            mPlayingInBackground = false;
            updateHud();
        }
    }

    /**
     * Releases the player. With clearTargetState false a later openVideo/reLoad still starts
     * playing if start() had been asked for.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
            mPlayingInBackground = false;
            updateHud();
        }
    }

    /**
     * Opens the current stream again (for example after the network came back) and plays it.
     */
    public void reLoad() {
        if (mUri == null) {
            return;
        }
        openVideo();
        start();
    }

    /**
     * Stops a player that went on running after its surface was destroyed.
     */
    public void stopBackgroundPlay() {
        if (mPlayingInBackground) {
            release(true);
        }
    }

    public int getCurrentStatue() {
        return mCurrentState;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setMute(boolean mute) {
        mMute = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            float volume = mMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Takes effect for the next stream opened (setVideoURI or reLoad).
     */
    public void setConfigureMode(int mode) {
        mConfigureMode = mode;
    }

    /**
     * A text view that shows the player's state, video size and stream.
     */
    public void setHudView(TextView hudView) {
        mHudView = hudView;
        updateHud();
    }

    private void updateHud() {
        if (mHudView == null) {
            return;
        }
        mHudView.setText("state " + mCurrentState + "  " + mVideoWidth + "x" + mVideoHeight
                + "\n" + (mUri == null ? "" : mUri.toString()));
    }

    /**
     * The frame currently shown, or null when nothing has been drawn yet. May be called from any
     * thread: off the main thread it waits up to a second for the main thread to copy the frame.
     */
    public Bitmap getBitmap() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return captureFrame();
        }
        FutureTask<Bitmap> task = new FutureTask<>(this::captureFrame);
        post(task);
        try {
            return task.get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    private Bitmap captureFrame() {
        if (mRenderView == null || !mRenderView.isAvailable()) {
            return null;
        }
        return mRenderView.getBitmap();
    }
}
