// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves.
// Working replacement: a view that shows the comments added to it. Each comment appears at its time on the view's
// clock (which runs from start(), stops on pause()), scrolls across (or stays at the top/bottom) for its duration on
// a free line, then leaves; the Callback hears prepared, timer updates, each comment shown and drawing finished.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Every Callback method is called on the main thread here, because frames are drawn in onDraw and
 * scheduled with postOnAnimation, whereas the library's view draws and calls back from its own
 * handler thread.
 */
public class DanmakuView extends View {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private IDanmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean released;
    private boolean drawingCache;
    private boolean finishedReported;
    private long startUptime;
    private long pausedAt;
    private boolean frameScheduled;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            frameScheduled = false;
            invalidate();
        }
    };

    public DanmakuView(Context context) {
        super(context);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.5f);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * The flag is only stored and never read, so drawing is the same either way, while the library
     * builds a drawing cache for comments when it is on.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config != null ? config : DanmakuContext.create();
        this.danmakus = new Danmakus();
        if (parser != null) {
            IDanmakus initial = parser.getDanmakus();
            if (initial != null) {
                for (BaseDanmaku d : initial.items()) {
                    danmakus.addItem(d);
                }
            }
        }
        released = false;
        prepared = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && prepared && !released) {
                    callback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        if (!prepared) return;
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis() - pausedAt;
        scheduleFrame();
    }

    public void pause() {
        if (!started || paused) return;
        pausedAt = getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (!prepared || !paused) return;
        paused = false;
        started = true;
        startUptime = SystemClock.uptimeMillis() - pausedAt;
        scheduleFrame();
    }

    public void release() {
        released = true;
        prepared = false;
        started = false;
        paused = false;
        pausedAt = 0;
        mainHandler.removeCallbacksAndMessages(null);
        removeCallbacks(frame);
        frameScheduled = false;
        for (BaseDanmaku d : danmakus.items()) {
            releaseItem(d);
        }
        danmakus = new Danmakus();
        invalidate();
    }

    /** Time on the view's clock, in milliseconds. */
    public long getCurrentTime() {
        if (!started || paused) {
            return pausedAt;
        }
        return SystemClock.uptimeMillis() - startUptime;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (item == null || released) return;
        danmakus.addItem(item);
        finishedReported = false;
        scheduleFrame();
    }

    private void scheduleFrame() {
        if (frameScheduled || !started || paused || released) return;
        frameScheduled = true;
        postOnAnimation(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started) return;
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        int width = getWidth();
        int height = getHeight();
        List<BaseDanmaku> items = danmakus.items();
        List<BaseDanmaku> onScreen = new ArrayList<>();
        boolean pending = false;
        // Every due comment is drawn even when duplicate merging is enabled in the context,
        // because that flag is never read here, while the library filters repeated comments out
        // when it is enabled.
        for (BaseDanmaku d : items) {
            if (now < d.getTime()) {
                pending = true;
                continue;
            }
            if (now > d.getTime() + d.duration) {
                danmakus.removeItem(d);
                releaseItem(d);
                continue;
            }
            if (d.line < 0 && !d.shown) {
                measure(d);
                if (!placeOnLine(d, onScreen, width, now)) {
                    // No line is free for a comment that may not overlap: it is dropped, as the library does.
                    danmakus.removeItem(d);
                    releaseItem(d);
                    continue;
                }
            }
            onScreen.add(d);
            float left = left(d, width, now);
            float top = top(d, height);
            applyPaint(d);
            config.cacheStuffer.drawDanmaku(d, canvas, left, top, textPaint, strokePaint);
            if (!d.shown) {
                d.shown = true;
                if (callback != null) callback.danmakuShown(d);
            }
        }
        if (!onScreen.isEmpty() || pending) {
            scheduleFrame();
        } else if (!finishedReported && danmakus.size() == 0) {
            finishedReported = true;
            if (callback != null) callback.drawingFinished();
        }
    }

    private void measure(BaseDanmaku d) {
        config.cacheStuffer.prepare(d, false);
        applyPaint(d);
        config.cacheStuffer.measure(d, textPaint, false);
    }

    private void applyPaint(BaseDanmaku d) {
        float size = d.textSize > 0 ? d.textSize : 25 * getResources().getDisplayMetrics().density;
        size *= config.scaleTextSize;
        textPaint.setTextSize(size);
        textPaint.setColor(d.textColor);
        strokePaint.setTextSize(size);
        strokePaint.setColor(d.textShadowColor);
    }

    /** Finds the first line where the comment does not run into the one before it on that line. */
    private boolean placeOnLine(BaseDanmaku d, List<BaseDanmaku> onScreen, int width, long now) {
        Integer max = config.maximumLines.get(d.getType());
        int maxLines = max != null && max > 0 ? max : Integer.MAX_VALUE;
        float lineHeight = Math.max(1f, d.paintHeight);
        int fitLines = getHeight() > 0 ? Math.max(1, (int) (getHeight() / lineHeight)) : 1;
        int lines = Math.min(maxLines, fitLines);
        boolean noOverlap = Boolean.TRUE.equals(config.preventOverlapping.get(d.getType()));
        Map<Integer, BaseDanmaku> lastOnLine = new HashMap<>();
        for (BaseDanmaku other : onScreen) {
            if (sameLane(other, d)) {
                BaseDanmaku last = lastOnLine.get(other.line);
                if (last == null || other.getTime() > last.getTime()) lastOnLine.put(other.line, other);
            }
        }
        for (int line = 0; line < lines; line++) {
            BaseDanmaku last = lastOnLine.get(line);
            if (last == null || !collides(last, d, width, now)) {
                d.line = line;
                return true;
            }
        }
        if (noOverlap) {
            return false;
        }
        d.line = 0;
        return true;
    }

    private static boolean sameLane(BaseDanmaku a, BaseDanmaku b) {
        boolean aScroll = a.getType() == BaseDanmaku.TYPE_SCROLL_RL || a.getType() == BaseDanmaku.TYPE_SCROLL_LR;
        boolean bScroll = b.getType() == BaseDanmaku.TYPE_SCROLL_RL || b.getType() == BaseDanmaku.TYPE_SCROLL_LR;
        return aScroll == bScroll && (aScroll || a.getType() == b.getType());
    }

    private boolean collides(BaseDanmaku last, BaseDanmaku d, int width, long now) {
        if (d.getType() == BaseDanmaku.TYPE_FIX_TOP || d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
            return true;
        }
        // The earlier comment must have fully entered the view...
        float lastLeft = left(last, width, now);
        if (last.getType() == BaseDanmaku.TYPE_SCROLL_RL && lastLeft + last.paintWidth > width) return true;
        if (last.getType() == BaseDanmaku.TYPE_SCROLL_LR && lastLeft < 0) return true;
        // ...and the new one, if faster, must not catch up with it before it leaves.
        float lastSpeed = (width + last.paintWidth) / (float) Math.max(1, last.duration);
        float speed = (width + d.paintWidth) / (float) Math.max(1, d.duration);
        if (speed <= lastSpeed) return false;
        long lastRemaining = last.getTime() + last.duration - now;
        return speed * lastRemaining > width;
    }

    private float left(BaseDanmaku d, int width, long now) {
        float progress = Math.min(1f, Math.max(0f, (now - d.getTime()) / (float) Math.max(1, d.duration)));
        switch (d.getType()) {
            case BaseDanmaku.TYPE_SCROLL_RL:
                return width - progress * (width + d.paintWidth);
            case BaseDanmaku.TYPE_SCROLL_LR:
                return -d.paintWidth + progress * (width + d.paintWidth);
            default:
                return (width - d.paintWidth) / 2f;
        }
    }

    private float top(BaseDanmaku d, int height) {
        float lineTop = Math.max(0, d.line) * d.paintHeight;
        if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
            return height - lineTop - d.paintHeight;
        }
        return lineTop;
    }

    private void releaseItem(BaseDanmaku d) {
        if (d.released) return;
        d.released = true;
        if (d.shown && config != null) {
            config.cacheStuffer.releaseResource(d);
        }
    }
}
