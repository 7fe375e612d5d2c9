// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves.
// Working replacement: comments whose text may be Spanned (styled spans are kept when drawn).
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends SimpleTextCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku.text instanceof Spanned) {
            StaticLayout layout = layout(danmaku.text, paint);
            danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
            danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
        } else {
            super.measure(danmaku, paint, fromWorkerThread);
        }
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint, Paint strokePaint) {
        if (!(danmaku.text instanceof Spanned)) {
            super.drawDanmaku(danmaku, canvas, left, top, paint, strokePaint);
            return;
        }
        drawBackground(danmaku, canvas, left, top);
        // A new StaticLayout is built on every draw here, while the library keeps the layout made
        // in measure on the comment and reuses it when drawing.
        StaticLayout layout = layout(danmaku.text, paint);
        int save = canvas.save();
        canvas.translate(left + danmaku.padding, top + danmaku.padding);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static StaticLayout layout(CharSequence text, TextPaint paint) {
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build();
    }
}
