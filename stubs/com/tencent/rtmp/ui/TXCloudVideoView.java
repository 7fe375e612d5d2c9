// Stand-in for LiteAV/TRTC's com.tencent.rtmp.ui.TXCloudVideoView; the served LiteAVSDK_TRTC AAR needs native
// libraries the JVM cannot load. Plain stand-in: the view a player renders into. While a stand-in player "plays"
// into it, it shows a placeholder frame (a dark picture with a play mark); no real video is decoded.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mark = new Path();
    private boolean frameShown;

    public TXCloudVideoView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Shows the placeholder frame (called by the stand-in players when their first frame would arrive). */
    public void showPlaceholderFrame() {
        frameShown = true;
        invalidate();
    }

    /** Removes the frame (called by the stand-in players when they stop and keep no last image). */
    public void clearPlaceholderFrame() {
        frameShown = false;
        invalidate();
    }

    public boolean isPlaceholderFrameShown() {
        return frameShown;
    }

    public void onDestroy() {
        clearPlaceholderFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!frameShown) return;
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x20, 0x20, 0x24));
        canvas.drawRect(0, 0, w, h, paint);
        float size = Math.min(w, h) / 5f;
        float cx = w / 2f;
        float cy = h / 2f;
        mark.reset();
        mark.moveTo(cx - size / 2f, cy - size / 2f);
        mark.lineTo(cx + size / 2f, cy);
        mark.lineTo(cx - size / 2f, cy + size / 2f);
        mark.close();
        paint.setColor(Color.argb(0x99, 0xff, 0xff, 0xff));
        canvas.drawPath(mark, paint);
    }
}
