// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// Working replacement: tabs sharing the width equally; a tap selects a tab (and through IndicatorViewPager its
// page), the selected tab follows the page, and the scroll bar slides with the page scroll.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays the adapter's tabs out as equal-weight children and rebuilds them on each adapter change,
 * keeping a child only when the adapter hands the same view back. Selection, listeners and the
 * scroll bar live in IndicatorSupport; dispatchDraw paints a background-gravity bar before the
 * children and any other bar after them.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator, IndicatorSupport.Host {

    private final IndicatorSupport support = new IndicatorSupport(this);

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public FixedIndicatorView(Context context) {
        super(context);
        init();
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        support.setAdapter(adapter, observer);
        rebuild();
    }

    private void rebuild() {
        IndicatorAdapter adapter = support.adapter;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old, this);
            if (view != old) {
                if (old != null) removeViewAt(i);
                IndicatorSupport.detach(view);
                addView(view, i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            } else {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    support.click(position);
                }
            });
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        if (support.selected >= count) {
            support.selected = Math.max(0, count - 1);
        }
        support.refreshTabs();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        support.select(item);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        support.drawScrollBar(canvas, true);
        super.dispatchDraw(canvas);
        support.drawScrollBar(canvas, false);
    }

    @Override
    public View tabView(int position) {
        return position >= 0 && position < getChildCount() ? getChildAt(position) : null;
    }

    @Override
    public View tabFrame(int position) {
        return tabView(position);
    }

    @Override
    public int tabCount() {
        return getChildCount();
    }

    @Override
    public View hostView() {
        return this;
    }

    @Override
    public IndicatorSupport support() {
        return support;
    }
}
