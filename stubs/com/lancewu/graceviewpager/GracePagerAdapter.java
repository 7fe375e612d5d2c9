// Stand-in for GraceViewPager (com.lancewu.graceviewpager), which no registry serves. Working replacement: one page
// per item; instantiateItemView(container, item, position) makes a page, bindItemView(itemView, item, position,
// isFake) fills it.
package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GracePagerAdapter<T> extends PagerAdapter {

    private final List<T> mItems;

    public GracePagerAdapter(@NonNull List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
    }


    /**
     * Fills a page for the item. isFake is true for a copy of a page that a looping pager adds (never in this
     * stand-in, which does not loop).
     */
    protected abstract void bindItemView(@NonNull View itemView, T item, int position, boolean isFake);

    /** Makes the page view for the item; the adapter adds it to the container. */
    @NonNull
    protected abstract View instantiateItemView(@NonNull ViewGroup container, T item, int position);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mItems.get(position);
        View page = instantiateItemView(container, item, position);
        container.addView(page);
        bindItemView(page, item, position, false);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
