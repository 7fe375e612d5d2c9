// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer), which no registry serves and whose native
// libraries the JVM could not load. Plain stand-in: no stream is opened or decoded. prepareAsync with a data source
// reports prepared (video size unknown, 0 x 0); start() draws a placeholder frame into the surface when one is set
// and reports rendering start (MEDIA_INFO_VIDEO_RENDERING_START), as the real player does on its first frame; a
// missing data source reports an error instead. Callbacks run on the main thread. Options are accepted and kept.
package tv.danmaku.ijk.media.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Long> options = new HashMap<>();
    private String dataSource;
    private Surface surface;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private boolean renderingReported;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    /** Nothing to load in this stand-in. */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public IjkMediaPlayer() {
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    @Override
    public void setDataSource(String path) {
        if (released) throw new IllegalStateException("released");
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (released) throw new IllegalStateException("released");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                if (TextUtils.isEmpty(dataSource)) {
                    if (onErrorListener != null) onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    return;
                }
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
            }
        });
    }

    @Override
    public void start() {
        if (released) throw new IllegalStateException("released");
        if (!prepared) return;
        playing = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!playing || released) return;
                drawPlaceholder();
                if (!renderingReported) {
                    renderingReported = true;
                    if (onInfoListener != null) {
                        onInfoListener.onInfo(IjkMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            }
        });
    }

    private void drawPlaceholder() {
        Surface s = surface;
        if (s == null || !s.isValid()) return;
        try {
            Canvas canvas = s.lockCanvas(null);
            try {
                int w = canvas.getWidth();
                int h = canvas.getHeight();
                canvas.drawColor(Color.rgb(0x20, 0x20, 0x24));
                float size = Math.min(w, h) / 5f;
                Path mark = new Path();
                mark.moveTo(w / 2f - size / 2f, h / 2f - size / 2f);
                mark.lineTo(w / 2f + size / 2f, h / 2f);
                mark.lineTo(w / 2f - size / 2f, h / 2f + size / 2f);
                mark.close();
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.argb(0x99, 0xff, 0xff, 0xff));
                canvas.drawPath(mark, paint);
            } finally {
                s.unlockCanvasAndPost(canvas);
            }
        } catch (RuntimeException ignored) {
            // the surface cannot be drawn into here; the frame is simply not shown
        }
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        prepared = false;
        surface = null;
        main.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (playing && renderingReported) {
            drawPlaceholder();
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
