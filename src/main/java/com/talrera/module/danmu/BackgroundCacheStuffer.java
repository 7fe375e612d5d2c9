/*
 * Customizes how danmaku items are drawn. measure adds padding before the parent class measures.
 * drawBackground paints a translucent rounded pill behind the text, drawStroke is overridden with
 * an empty body, and the proxy exposed by getCacheStufferProxy clears spanned text when an item's
 * resources are released.
 */
package com.talrera.module.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

public class BackgroundCacheStuffer extends SpannedCacheStuffer {
    Paint strokePaint = new Paint();
    Paint fillPaint = new Paint();

    Context context;

    public BackgroundCacheStuffer(Context context) {
        this.context = context;
    }

    public int dp2px(float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 5 dp at density 3.0 gives 15.5, truncated to 15.
        return (int) (value * scale + 0.5f);
    }

    public Proxy getCacheStufferProxy() {
        return cacheProxy;
    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        // The stroke paint keeps zero alpha, so this rectangle leaves no visible mark.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.TRANSPARENT);
        RectF rectOval = new RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight);
        canvas.drawRect(rectOval, strokePaint);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        // Setting alpha on transparent black yields 0x99000000, black at 153/255, about 60%
        // opaque.
        fillPaint.setAlpha(153);
        fillPaint.setAntiAlias(true);

        // Inset 2 px on each side and 5 dp top and bottom; the 100 dp radius is larger than
        // typical half-heights, so the short ends become semicircles.
        RectF rect = new RectF(left + 2, top + this.dp2px(5), left + danmaku.paintWidth - 2.0f, top + danmaku.paintHeight - this.dp2px(5));

        canvas.drawRoundRect(rect, this.dp2px(100), this.dp2px(100), fillPaint);
    }

    private Proxy cacheProxy = new Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // Only spanned text is replaced with an empty string; plain strings are left as they
            // are.
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }
    };

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {

    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        // Set before super.measure so the measured paint size includes the padding.
        danmaku.padding = dp2px(10);  // 文字四周留出 10dp 内边距
        super.measure(danmaku, paint, fromWorkerThread);
    }

}
