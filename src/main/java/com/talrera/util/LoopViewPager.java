/*
 * Provides a ViewPager that loops endlessly and can drive a MagicIndicator. The adapter supplies
 * one extra page at each end. The internal listener passes selection and scroll events to the
 * indicator with positions mapped through getShowingPos, and when scrolling settles on an edge
 * page it jumps without animation to the matching inner page. Auto-play posts a task that advances
 * one page per interval and reposts itself; a finger drag stops it and lifting the finger resumes
 * it. setAdapter must be given a LoopAdapter before paging starts, because the listener reads the
 * adapter field without a null check.
 */
package com.talrera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description :无限循环ViewPager，可绑定MagicIndicator
 */

public class LoopViewPager extends ViewPager {

    private LoopAdapter adapter;

    /**
     * Delay in milliseconds between automatic page advances; play(long) replaces it only with a
     * positive value.
     */
    private long intervalMs = 3500; // 轮播间隔

    /**
     * Held weakly so the pager does not keep the indicator alive; hasIndicator checks both the
     * reference and its target.
     */
    private WeakReference<MagicIndicator> indicatorRef;
    /**
     * 标记轮播状态
     */
    private boolean playing;
    /**
     * 标记触摸停止播放
     */
    private boolean touchPaused;

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            if (hasIndicator()) {
                indicatorRef.get().onPageSelected(adapter.getShowingPos(position));
            }
            // Selecting the last page schedules settleTask after 100 ms, so the wrap to page 1
            // happens even if no idle state arrives; any scroll state change cancels that pending
            // task first.
            if (position == adapter.getCount() - 1) {
                postDelayed(settleTask, 100);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Nothing is forwarded for positions 0 and getShowingCount(), or at all when the
            // adapter reports fewer than two pages.
            if (adapter.getCount() >= 2 && position != 0 && position != adapter.getShowingCount()) {
                if (hasIndicator()) {
                    indicatorRef.get()
                            .onPageScrolled(adapter.getShowingPos(position), positionOffset, positionOffsetPixels);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            int oldPos = getCurrentItem();
            removeCallbacks(settleTask);
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Example with count 5: settling on page 0 jumps to page 3, and settling on page 4
                // jumps to page 1, so the user never reaches an end.
                if (oldPos == 0) {
                    setCurrentItem(adapter.getCount() - 2, false);
                } else if (oldPos == adapter.getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
            if (hasIndicator()) {
                indicatorRef.get().onPageScrollStateChanged(state);
            }
        }
    };

    private boolean onlyOneShow = true;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run before this constructor body, so the listener is already non-null
        // here.
        addOnPageChangeListener(pageChangeListener);
    }

    private boolean hasIndicator() {
        return indicatorRef != null && indicatorRef.get() != null;
    }

    public void bindIndicator(MagicIndicator indicator) {
        indicatorRef = new WeakReference<>(indicator);
    }

    public MagicIndicator getIndicator() {
        if (hasIndicator()) {
            return indicatorRef.get();
        } else {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The first drag move during auto-play stops it and records that touch caused the pause;
        // UP or CANCEL restarts play only in that case, so a pager stopped by stop() stays stopped
        // after a touch.
        if (playing && action == MotionEvent.ACTION_MOVE) {
            stop();
            touchPaused = true;
        } else if (touchPaused && (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)) {
            play();
        }
        return super.onTouchEvent(ev);
    }

    public void openOnlyOneShow(boolean onlyOneShow) {
        this.onlyOneShow = onlyOneShow;
        // When called with false, an adapter must already be set; the indicator is shown only when
        // the adapter reports more than two pages.
        if (!onlyOneShow && hasIndicator()) {
            indicatorRef.get().setVisibility(adapter.getCount() > 2 ? View.VISIBLE : View.GONE);
        }
    }

    public void play() {
        // Zero keeps the current interval, so this restarts with the last interval set, 3500 ms by
        // default.
        play(0L);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopAdapter) {
            this.adapter = (LoopAdapter) adapter;
            // With more than one page, starting on page 1 skips the leading edge page.
            if (adapter.getCount() > 1) {
                setCurrentItem(1);
            }
        } else {
            throw new IllegalArgumentException("adapter should be a loop adapter");
        }
    }

    public void stop() {
        removeCallbacks(autoScrollTask);
        playing = false;
    }

    private Runnable autoScrollTask = new Runnable() {

        @Override
        public void run() {
            // Advances with animation; reaching the last page triggers the listener's wrap, and
            // reposting keeps one chain running until stop() removes it.
            setCurrentItem(getCurrentItem() + 1);
            postDelayed(this, intervalMs);
        }
    };

    private Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    };

    public void play(long intervalMs) {
        // Removing pending posts first keeps a single auto-scroll chain even when play is called
        // repeatedly.
        removeCallbacks(autoScrollTask);
        if (intervalMs > 0) {
            this.intervalMs = intervalMs;
        }
        postDelayed(autoScrollTask, this.intervalMs);
        playing = true;
        touchPaused = false;
    }

    /**
     * Implemented by the PagerAdapter passed to setAdapter; its getCount includes the two edge
     * pages that the listener treats as positions 0 and getCount() - 1.
     */
    public interface LoopAdapter<T> {

        int getCount();

        /**
         * 让之前的实现的View去DataBind
         *
         * @param newList 需要显示的数据
         * @param oldList 旧数据
         */
        void fillData(List<T> newList, List<T> oldList);

        /**
         * 有些情况不想被循环，要获取实际的界面显示数量
         */
        int getShowingCount();

        /**
         * 获取对应的渲染出的view对应下界
         *
         * @param originalPos view下标
         * @return 数据下标
         */
        int getShowingPos(int originalPos);
    }
}
