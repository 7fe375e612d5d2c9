/*
 * Plays a video through a MediaPlayer onto this TextureView and rescales the picture with a
 * transform matrix once the video size is known. The player is created lazily by player(). The
 * Surface that wraps the view's SurfaceTexture is attached by whichever happens second: creating
 * the player or the texture becoming available. Callers set the source, call prepare, and call
 * start only when the prepared listener fires. Listeners belong to the current player, so they
 * must be set again after release discards it. Detaching the view from its window releases both
 * the player and the surface.
 */
package com.talrera.module.main.welcome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.talrera.voicebroadcast.R$styleable;

import java.io.IOException;

/**
 * Video view for the splash video: a TextureView playing a MediaPlayer, with the picture scaled to
 * the view by scalableType (R.styleable.scaleStyle): 0 fitXY (stretch), 1 fitCenter (whole
 * picture, letterboxed), 2 centerCrop (fill, cropping the overflow; the default).
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private static final int FIT_XY = 0;
    private static final int FIT_CENTER = 1;
    private static final int CENTER_CROP = 2;

    private MediaPlayer mediaPlayer;
    private Surface videoSurface;
    /**
     * Read once from the attributes. Values 0 and 1 choose fitXY and fitCenter; any other value,
     * including 2, behaves as centerCrop in onVideoSizeChanged.
     */
    private final int scalableType;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.scaleStyle);
        // With no attribute set, the value is CENTER_CROP. Recycle returns the TypedArray, so it
        // must not be read after that.
        scalableType = a.getInt(R$styleable.scaleStyle_scalableType, CENTER_CROP);
        a.recycle();
        setSurfaceTextureListener(this);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // If the texture already exists, the surface is attached now; otherwise
            // onSurfaceTextureAvailable attaches it when the texture arrives.
            if (isAvailable()) {
                releaseSurface();
                videoSurface = new Surface(getSurfaceTexture());
                mediaPlayer.setSurface(videoSurface);
            }
        }
        return mediaPlayer;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        MediaPlayer mp = player();
        // Reset puts a reused player back to idle, the only state in which MediaPlayer accepts a
        // new data source.
        mp.reset();
        mp.setDataSource(context, uri);
    }

    /**
     * Prepares the source in the background; the listener hears when it can start.
     */
    public void prepare(MediaPlayer.OnPreparedListener listener) {
        MediaPlayer mp = player();
        mp.setOnPreparedListener(listener);
        // Returns at once. Calling start before the listener fires sends the player into its error
        // state.
        mp.prepareAsync();
    }

    public void start() {
        player().start();
    }

    public void pause() {
        // Does nothing when there is no player or it is not playing, so it never creates a player
        // and never calls pause in a wrong state.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            // The field is nulled so the next player() call builds a fresh one, without the
            // listeners that were set on this one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseSurface();
    }

    private void releaseSurface() {
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player().setOnInfoListener(listener);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player().setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        player().setOnErrorListener(listener);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            releaseSurface();
            videoSurface = new Surface(surface);
            mediaPlayer.setSurface(videoSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            // The player stops drawing to the surface before the surface is released. Returning
            // true lets the TextureView release the SurfaceTexture itself.
            mediaPlayer.setSurface(null);
        }
        releaseSurface();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int videoWidth, int videoHeight) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // A zero size would divide by zero below, so the previous transform stays in place until a
        // usable size arrives.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        if (scalableType != FIT_XY) {
            // The texture is first stretched to the view; undo that, then apply the wanted scale.
            float sx = videoWidth / viewWidth;
            float sy = videoHeight / viewHeight;
            float fit = scalableType == FIT_CENTER
                    ? Math.min(viewWidth / videoWidth, viewHeight / videoHeight)
                    : Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
            // Example with a 1080x1920 view and a 1920x1080 video: sx = 1.778 and sy = 0.5625. For
            // centerCrop, fit = max(0.5625, 1.778) = 1.778, giving scales 3.16 and 1.0: the height
            // fills the view, and the width spreads to 3413 px and is cropped evenly around the
            // centre pivot. For fitCenter, fit = 0.5625, giving 1.0 and 0.316: a 1080x607 picture
            // with bars above and below.
            matrix.setScale(sx * fit, sy * fit, viewWidth / 2f, viewHeight / 2f);
        }
        // For fitXY the identity matrix is set, which leaves the picture stretched over the whole
        // view.
        setTransform(matrix);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because the player is released here, a view that is attached again needs setDataSource
        // and prepare before it can play.
        release();
    }
}
