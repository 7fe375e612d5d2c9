// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// Shared by the two indicator views of this stand-in: selection, tab transition percentages and the scroll bar.
package com.shizhefei.view.indicator;

import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * Holds the state both indicator views share and turns it into view changes: select and
 * onPageScrolled update the selected index and the scroll position and offset, then refreshTabs
 * walks every shown tab to set its selected flag and report a transition percent. With offset 0
 * the tab scrolled from gets 1; with offset 0.25 from tab 2, tab 2 gets 0.75 and tab 3 gets 0.25.
 * drawScrollBar places the bar between the frames of those two tabs by the same offset, centred in
 * the interpolated width. Host's default methods route the Indicator interface onto this state, so
 * a host only supplies its tabs and views.
 */
final class IndicatorSupport {

    /** An indicator view: what both indicator views do alike, through their IndicatorSupport. */
    interface Host extends Indicator {
        IndicatorSupport support();

        /** The tab view the adapter made. */
        View tabView(int position);

        /** The view holding that tab, placed in the indicator's coordinates. */
        View tabFrame(int position);

        int tabCount();

        View hostView();

        @Override
        default IndicatorAdapter getIndicatorAdapter() {
            return support().adapter;
        }

        @Override
        default void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
            support().onItemSelectedListener = onItemSelectedListener;
        }

        @Override
        default OnItemSelectedListener getOnItemSelectListener() {
            return support().onItemSelectedListener;
        }

        @Override
        default void setOnTransitionListener(OnTransitionListener onTransitionListener) {
            support().onTransitionListener = onTransitionListener;
            support().refreshTabs();
        }

        @Override
        default OnTransitionListener getOnTransitionListener() {
            return support().onTransitionListener;
        }

        @Override
        default void setScrollBar(ScrollBar scrollBar) {
            support().scrollBar = scrollBar;
            hostView().invalidate();
        }

        @Override
        default void setCurrentItem(int item) {
            setCurrentItem(item, true);
        }

        @Override
        default int getCurrentItem() {
            return support().selected;
        }

        @Override
        default int getPreSelectItem() {
            return support().preSelected;
        }

        @Override
        default View getItemView(int item) {
            return tabView(item);
        }

        @Override
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            support().onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
        }
    }

    private final Host host;
    Indicator.IndicatorAdapter adapter;
    Indicator.OnItemSelectedListener onItemSelectedListener;
    Indicator.OnTransitionListener onTransitionListener;
    ScrollBar scrollBar;
    int selected;
    int preSelected = -1;
    int scrollPosition;
    float scrollOffset;

    IndicatorSupport(Host host) {
        this.host = host;
    }

    /** Takes a new adapter, moving the observer from the old one to it. */
    void setAdapter(Indicator.IndicatorAdapter adapter, DataSetObserver observer) {
        if (this.adapter != null) {
            this.adapter.unRegistDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registDataSetObserver(observer);
        }
    }

    /** Selects a tab; returns false if the position is outside the tabs. */
    boolean select(int item) {
        int count = host.tabCount();
        if (item < 0 || (count > 0 && item >= count)) {
            return false;
        }
        if (item != selected) {
            preSelected = selected;
            selected = item;
        }
        scrollPosition = item;
        scrollOffset = 0;
        refreshTabs();
        return true;
    }

    /** Applies the selected state and the transition of every tab shown. */
    void refreshTabs() {
        for (int i = 0, n = host.tabCount(); i < n; i++) {
            View view = host.tabView(i);
            if (view != null) {
                applyTab(view, i);
            }
        }
        host.hostView().invalidate();
    }

    void applyTab(View view, int position) {
        view.setSelected(position == selected);
        if (onTransitionListener != null) {
            onTransitionListener.onTransition(view, position, percent(position));
        }
    }

    private float percent(int position) {
        if (scrollOffset == 0) {
            return position == scrollPosition ? 1f : 0f;
        }
        if (position == scrollPosition) return 1f - scrollOffset;
        if (position == scrollPosition + 1) return scrollOffset;
        return 0f;
    }

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        refreshTabs();
    }

    void click(int position) {
        int pre = selected;
        if (select(position) && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(host.tabView(position), position, pre);
        }
    }

    /** Draws the scroll bar at the tab being scrolled from, moved toward the next by the offset. */
    void drawScrollBar(Canvas canvas, boolean background) {
        if (scrollBar == null) return;
        boolean isBackground = scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (background != isBackground) return;
        View current = host.tabFrame(scrollPosition);
        if (current == null) return;
        View next = scrollOffset > 0 ? host.tabFrame(scrollPosition + 1) : null;
        float left = current.getLeft();
        float width = current.getWidth();
        if (next != null) {
            left += (next.getLeft() - current.getLeft()) * scrollOffset;
            width += (next.getWidth() - current.getWidth()) * scrollOffset;
        }
        int tabHeight = current.getHeight();
        View bar = scrollBar.getSlideView();
        int barWidth = scrollBar.getWidth((int) width);
        int barHeight = scrollBar.getHeight(tabHeight);
        if (barWidth <= 0 || barHeight <= 0) return;
        bar.measure(View.MeasureSpec.makeMeasureSpec(barWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(barHeight, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, barWidth, barHeight);
        float x = left + (width - barWidth) / 2;
        float y;
        switch (scrollBar.getGravity()) {
            case TOP:
            case TOP_FLOAT:
                y = current.getTop();
                break;
            case CENTENT:
            case CENTENT_BACKGROUND:
                y = current.getTop() + (tabHeight - barHeight) / 2f;
                break;
            case BOTTOM:
            case BOTTOM_FLOAT:
            default:
                y = current.getBottom() - barHeight;
                break;
        }
        int save = canvas.save();
        canvas.translate(x, y);
        bar.draw(canvas);
        canvas.restoreToCount(save);
    }

    static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
