/*
 * Adds timed paging to IndicatorViewPager with a main-thread Handler and one self-reposting
 * Runnable. startAutoPlay and stopAutoPlay set the playing flag and schedule or drop the Runnable.
 * Each run advances one page and reposts itself while playing. A touch listener on the pager drops
 * the pending step on touch-down and, if playing, schedules a new one a full interval after the
 * finger lifts or the gesture is cancelled.
 */
package com.talrera.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;

/**
 * Banner helper around an indicator and a ViewPager: after startAutoPlay the pager moves to the
 * next page every autoPlayTime ms (wrapping to the first page when loop is on), pausing while the
 * user touches it; stopAutoPlay stops it.
 */
public class AutoScrollBanner extends IndicatorViewPager {

    private final boolean loop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoPlayTime = 3000L;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            ViewPager pager = getViewPager();
            PagerAdapter adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int item = pager.getCurrentItem() + 1;
                // Past the last page without loop, the runnable returns before reposting, so no
                // further step is scheduled; with loop it jumps to page 0 without animation.
                if (item >= count) {
                    if (!loop) {
                        return;
                    }
                    pager.setCurrentItem(0, false);
                } else {
                    pager.setCurrentItem(item, true);
                }
            }
            // With zero or one page the step changes nothing but still reposts, so paging starts
            // by itself once more pages are added.
            if (playing) {
                handler.postDelayed(this, autoPlayTime);
            }
        }
    };

    public AutoScrollBanner(Indicator indicator, ViewPager viewPager, boolean loop) {
        super(indicator, viewPager);
        this.loop = loop;
        viewPager.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(next);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
                handler.removeCallbacks(next);
                handler.postDelayed(next, autoPlayTime);
            }
            // Returning false leaves the event to the ViewPager's own touch handling.
            return false;
        });
    }

    public void setAutoPlayTime(long autoPlayTime) {
        // Intervals below 500 ms are raised to 500, and the new value takes effect from the next
        // posting.
        this.autoPlayTime = Math.max(500L, autoPlayTime);
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(next);
    }
}
