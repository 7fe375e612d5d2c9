/*
 * Page marks drawn straight onto a View that MagicIndicator drives through IPagerNavigator. The
 * bar count comes from the adapter and is refreshed through a DataSetObserver whenever the adapter
 * reports a change. onPageSelected moves the current mark, and onDraw centres the row of bars.
 * Scroll offsets and the attach and detach calls are ignored.
 */
package com.talrera.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Banner page marks for a MagicIndicator: one short rounded bar per page (the count comes from
 * the adapter), the current page's bar longer and opaque.
 */
public class RectNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CommonNavigatorAdapter adapter;
    private int count;
    private int current;
    private final float barWidth;
    private final float selectedWidth;
    private final float barHeight;
    private final float spacing;

    /**
     * Registered on whichever adapter is set, so that each change recounts the bars.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public RectNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 6 * density;
        selectedWidth = 12 * density;
        barHeight = 3 * density;
        spacing = 4 * density;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The same adapter needs nothing; otherwise the observer moves from the old adapter to the
        // new one, so the old one no longer triggers recounts.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With one page or none, no marks are drawn.
        if (count <= 1) {
            return;
        }
        // The row holds all short bars but one, plus the long bar, with gaps between. E.g. density
        // 1 and 3 pages give 2 * (6 + 4) + 12 = 32, starting at (width - 32) / 2.
        float total = (count - 1) * (barWidth + spacing) + selectedWidth;
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - barHeight) / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth : barWidth;
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            rect.set(x, top, x + w, top + barHeight);
            canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);
            x += w + spacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps positions beyond the count back onto the bars; e.g. position 7 with 3
        // pages marks bar 1.
        current = count <= 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        count = adapter == null ? 0 : adapter.getCount();
        // Keeps current inside the new count after pages are removed.
        if (current >= count) {
            current = 0;
        }
        invalidate();
    }
}
