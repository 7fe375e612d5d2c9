// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// Working replacement: a horizontally scrolling row of tabs; a tap selects a tab (and through IndicatorViewPager its
// page), the selected tab follows the page and is scrolled into view, and the scroll bar slides with the pages.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows each tab from the indicator adapter inside its own FrameLayout cell of a horizontal
 * RecyclerView, binding through the inner TabAdapter and applying selection and transition as each
 * cell binds. Because only bound cells exist, IndicatorSupport reaches tabs through
 * findViewByPosition, and tabs off screen get no update until they bind. A selection that select
 * rejects is not scrolled to; a non-animated one places the tab a third of the view's width from
 * the start.
 */
public class RecyclerIndicatorView extends RecyclerView implements Indicator, IndicatorSupport.Host {

    private final IndicatorSupport support = new IndicatorSupport(this);
    private final LinearLayoutManager layoutManager;
    private final TabAdapter tabAdapter = new TabAdapter();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = support.adapter == null ? 0 : support.adapter.getCount();
            if (support.selected >= count) {
                support.selected = Math.max(0, count - 1);
            }
            tabAdapter.notifyDataSetChanged();
        }
    };

    public RecyclerIndicatorView(Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
        setAdapter(tabAdapter);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        support.setAdapter(adapter, observer);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (support.select(item)) {
            scrollTabIntoView(item, anim);
        }
    }

    private void scrollTabIntoView(int item, boolean anim) {
        if (item < 0 || item >= tabAdapter.getItemCount()) return;
        if (anim) {
            smoothScrollToPosition(item);
        } else {
            layoutManager.scrollToPositionWithOffset(item, getWidth() / 3);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        support.drawScrollBar(canvas, true);
        super.dispatchDraw(canvas);
        support.drawScrollBar(canvas, false);
    }

    /** The tab view inside the row at this position (positions are relative to this view), or null. */
    @Override
    public View tabView(int position) {
        View cell = layoutManager.findViewByPosition(position);
        if (cell instanceof ViewGroup && ((ViewGroup) cell).getChildCount() > 0) {
            return ((ViewGroup) cell).getChildAt(0);
        }
        return null;
    }

    @Override
    public View tabFrame(int position) {
        return layoutManager.findViewByPosition(position);
    }

    @Override
    public int tabCount() {
        return tabAdapter.getItemCount();
    }

    @Override
    public View hostView() {
        return this;
    }

    @Override
    public IndicatorSupport support() {
        return support;
    }

    private final class TabAdapter extends RecyclerView.Adapter<TabAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final FrameLayout cell;

            Holder(FrameLayout cell) {
                super(cell);
                this.cell = cell;
            }
        }

        @Override
        public int getItemCount() {
            return support.adapter == null ? 0 : support.adapter.getCount();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            return new Holder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            View old = holder.cell.getChildCount() > 0 ? holder.cell.getChildAt(0) : null;
            View tab = support.adapter.getView(position, old, holder.cell);
            if (tab != old) {
                holder.cell.removeAllViews();
                IndicatorSupport.detach(tab);
                ViewGroup.LayoutParams lp = tab.getLayoutParams();
                holder.cell.addView(tab, new FrameLayout.LayoutParams(
                        lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            holder.cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        support.click(p);
                    }
                }
            });
            support.applyTab(tab, position);
        }
    }
}
