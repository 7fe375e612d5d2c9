package com.talrera.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrera.fastwawa.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter most screens extend. One item layout (mLayoutResId) bound by convert (or its older
 * name c), plus three extra rows:
 * <ul>
 * <li>an optional top view (setTopView), always first;</li>
 * <li>an empty view (view type 1001) shown instead of the items once a load has finished with no
 * data: R.layout.g9 by default, or setEmptyResource / setEmptyView, bound by convertEmpty;</li>
 * <li>a load-more footer (R.layout.ks, driven by LoadingView) while an OnLoadMoreListener is set and
 * there are items: it asks for the next page when it scrolls into view, shows retry after
 * onLoadError and, with setShowEndHint, an end hint after the last page.</li>
 * </ul>
 * Paging: setRefresh(true) before a reload makes the next onLoadSuccess replace the data and start
 * again at page 1; setRefresh(false) before a load-more makes it append. getNextPage() is the
 * 1-based page to request. onLoadSuccess(list) takes a page shorter than getPageSize() as the last.
 * Selection: setSelectItem / unSelectItem keep a selection list (single choice unless
 * setMultiChoiceMode(true)); an item that has setSelected(boolean) gets its flag kept in step.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_TOP = 1000;
    public static final int TYPE_EMPTY = 1001;
    public static final int TYPE_LOAD_MORE = 1002;

    protected Context mContext;
    /** same as mContext (older name used by some subclasses) */
    protected Context g;
    /** same as mContext (older name used by some subclasses) */
    protected Context context;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private int pageSize = 20;
    private int page = 0;
    private boolean refreshing = true;
    private boolean hasMore = false;
    private boolean loaded = false;
    private boolean loadError = false;

    private OnLoadMoreListener onLoadMoreListener;
    private LoadingView loadingView;
    private boolean showEndHint = false;
    private boolean hintCondition = false;
    private CharSequence hintText;

    private View emptyView;
    private int emptyResId = R.layout.g9;
    private View topView;

    private final List<T> selectItems = new ArrayList<>();
    private boolean multiChoiceMode = false;

    public RecyclerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public RecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.g = context;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mLayoutResId = layoutResId;
        this.mData = data != null ? data : new ArrayList<>();
    }

    // ---------------------------------------------------------------- binding hooks

    /**
     * Binds one item row. The default hands over to c, the older name of this method.
     */
    protected void convert(BaseViewHolder holder, T item) {
        c(holder, item);
    }

    protected void c(BaseViewHolder holder, T item) {
    }

    /**
     * Binds the empty view. With the default layout (R.layout.g9) the jump button and the ad image
     * start hidden; subclasses set image (R.id.kf), text (R.id.afa) and show what they need.
     */
    protected void convertEmpty(BaseViewHolder holder) {
        if (emptyView == null && emptyResId == R.layout.g9) {
            holder.setVisible(R.id.dh, false);
            holder.setVisible(R.id.ui, false);
        }
        d(holder);
    }

    /** older name of convertEmpty */
    protected void d(BaseViewHolder holder) {
        bindEmptyView(holder);
    }

    /** older name of convertEmpty */
    protected void bindEmptyView(BaseViewHolder holder) {
    }

    /**
     * View type of an item row (position counts the top view); one type by default.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    public int getTopCount() {
        return topView != null ? 1 : 0;
    }

    private boolean isShowEmpty() {
        return loaded && mData.isEmpty() && (emptyView != null || emptyResId != 0);
    }

    private boolean hasFooter() {
        if (onLoadMoreListener == null || mData.isEmpty()) {
            return false;
        }
        return hasMore || isEndHintShown();
    }

    private boolean isEndHintShown() {
        return showEndHint && (!hintCondition || mData.size() >= pageSize);
    }

    @Override
    public int getItemCount() {
        int count = getTopCount();
        if (isShowEmpty()) {
            count += 1;
        } else {
            count += mData.size();
        }
        if (hasFooter()) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int top = getTopCount();
        if (top > 0 && position == 0) {
            return TYPE_TOP;
        }
        if (isShowEmpty()) {
            return TYPE_EMPTY;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new BaseViewHolder(mContext, wrap(topView, parent, ViewGroup.LayoutParams.WRAP_CONTENT));
            case TYPE_EMPTY:
                if (emptyView != null) {
                    return new BaseViewHolder(mContext, wrap(emptyView, parent, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                View empty = mLayoutInflater.inflate(emptyResId, parent, false);
                return new BaseViewHolder(mContext, empty);
            case TYPE_LOAD_MORE:
                return new BaseViewHolder(mContext, wrap(getLoadingView(parent).getView(), parent, ViewGroup.LayoutParams.WRAP_CONTENT));
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * Puts a view that the adapter keeps (top, empty, footer) into a fresh container, taking it out
     * of the container of an earlier holder first.
     */
    private View wrap(View view, ViewGroup parent, int height) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        container.addView(view);
        return container;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_TOP:
                View content = ((ViewGroup) holder.itemView).getChildCount() > 0 ? ((ViewGroup) holder.itemView).getChildAt(0) : null;
                if (content != topView && topView != null) {
                    ((ViewGroup) holder.itemView).removeAllViews();
                    if (topView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) topView.getParent()).removeView(topView);
                    }
                    ((ViewGroup) holder.itemView).addView(topView);
                }
                break;
            case TYPE_EMPTY:
                convertEmpty(holder);
                break;
            case TYPE_LOAD_MORE:
                bindFooter(holder);
                break;
            default:
                convert(holder, getItem(position - getTopCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == TYPE_TOP || type == TYPE_EMPTY || type == TYPE_LOAD_MORE) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    // ---------------------------------------------------------------- load more

    private LoadingView getLoadingView(ViewGroup parent) {
        if (loadingView == null) {
            ViewGroup content = (ViewGroup) mLayoutInflater.inflate(R.layout.ks, parent, false);
            loadingView = new LoadingView(content, () -> {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMoreRequested();
                }
            });
            applyHintText();
        }
        return loadingView;
    }

    private void bindFooter(BaseViewHolder holder) {
        if (loadingView == null) {
            return;
        }
        if (!hasMore) {
            loadingView.onLoadFinish(true, true);
        } else if (!loadError) {
            // more pages: back to the loading state after an earlier end or retry
            holder.setVisible(R.id.di, true);
            holder.setVisible(R.id.dr, false);
            holder.setVisible(R.id.km, false);
        }
        applyHintText();
    }

    private void applyHintText() {
        if (loadingView != null && hintText != null) {
            TextView hint = loadingView.getView().findViewById(R.id.ah2);
            if (hint != null) {
                hint.setText(hintText);
            }
        }
    }

    public RecyclerAdapter<T> setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        notifyDataSetChanged();
        return this;
    }

    /**
     * true before a reload (the next result replaces the data, page 1), false before a load-more
     * (the next result is appended). Stays as set until changed.
     */
    public void setRefresh(boolean refresh) {
        this.refreshing = refresh;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 1-based page for the next request: 1 while refreshing, else one past the pages loaded.
     */
    public int getNextPage() {
        return refreshing ? 1 : page + 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    public RecyclerAdapter<T> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * A page arrived; a page shorter than getPageSize() is the last one.
     */
    public void onLoadSuccess(List<T> list) {
        onLoadSuccess(list, list != null && list.size() >= pageSize);
    }

    public void onLoadSuccess(List<T> list, boolean hasMore) {
        List<T> items = list != null ? new ArrayList<>(list) : null;
        if (refreshing) {
            mData.clear();
            selectItems.clear();
            this.page = 0;
        }
        if (items != null) {
            mData.addAll(items);
        }
        this.page++;
        loaded = true;
        loadError = false;
        this.hasMore = hasMore;
        if (loadingView != null) {
            loadingView.onLoadFinish(true, !hasMore);
        }
        notifyDataSetChanged();
    }

    /**
     * The request failed: the footer offers a retry, and an empty list shows the empty view.
     */
    public void onLoadError() {
        loaded = true;
        loadError = true;
        if (loadingView != null) {
            loadingView.onLoadFinish(false);
        }
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (loadingView != null) {
            loadingView.onLoadFinish(true, !hasMore);
        }
        notifyDataSetChanged();
    }

    /**
     * Keep the footer after the last page and show the end hint in it.
     */
    public void setShowEndHint(boolean showEndHint) {
        this.showEndHint = showEndHint;
    }

    /**
     * With true the end hint shows only once at least a full page (getPageSize()) of items is
     * listed.
     */
    public void setHintCondition(boolean hintCondition) {
        this.hintCondition = hintCondition;
    }

    public void setHintText(CharSequence hintText) {
        this.hintText = hintText;
        applyHintText();
    }

    // ---------------------------------------------------------------- empty / top views

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setEmptyResource(int layoutResId) {
        this.emptyResId = layoutResId;
        this.emptyView = null;
        notifyDataSetChanged();
    }

    public View getTopView() {
        return topView;
    }

    public void setTopView(View topView) {
        this.topView = topView;
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < mData.size() ? mData.get(index) : null;
    }

    public int getItemIndex(T item) {
        return mData.indexOf(item);
    }

    /**
     * Replaces the data (null clears it) and marks the list as loaded.
     */
    public void setNewData(List<T> data) {
        List<T> copy = data != null ? new ArrayList<>(data) : new ArrayList<>();
        mData.clear();
        mData.addAll(copy);
        selectItems.retainAll(mData);
        loaded = true;
        hasMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        loaded = true;
        notifyDataSetChanged();
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at an adapter position (as RecyclerView reports it).
     */
    public void remove(int position) {
        int index = position - getTopCount();
        if (index >= 0 && index < mData.size()) {
            T item = mData.remove(index);
            selectItems.remove(item);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mData.clear();
        selectItems.clear();
        page = 0;
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- selection

    public boolean isMultiChoiceMode() {
        return multiChoiceMode;
    }

    public void setMultiChoiceMode(boolean multiChoiceMode) {
        this.multiChoiceMode = multiChoiceMode;
    }

    /**
     * Selects an item; in single-choice mode the previous selection is dropped first.
     */
    public void setSelectItem(T item) {
        if (item == null) {
            return;
        }
        if (!multiChoiceMode) {
            for (T old : selectItems) {
                if (old != item) {
                    markSelected(old, false);
                }
            }
            selectItems.clear();
        }
        if (!selectItems.contains(item)) {
            selectItems.add(item);
        }
        markSelected(item, true);
    }

    /**
     * Selects the item at a data index; an index outside the data is ignored.
     */
    public void setSelectItem(int index) {
        if (index >= 0 && index < mData.size()) {
            setSelectItem(mData.get(index));
        }
    }

    public void unSelectItem(T item) {
        if (item == null) {
            return;
        }
        selectItems.remove(item);
        markSelected(item, false);
    }

    /**
     * The (first) selected item, or null.
     */
    public T getSelectItem() {
        return selectItems.isEmpty() ? null : selectItems.get(0);
    }

    /**
     * The selected items, in selection order (the live list).
     */
    public List<T> getSelectItems() {
        return selectItems;
    }

    /**
     * Data index of the selected item, or -1.
     */
    public int getSelectPosition() {
        T item = getSelectItem();
        return item == null ? -1 : mData.indexOf(item);
    }

    /**
     * Keeps an item's own selected flag in step when it has a setSelected(boolean) method.
     */
    private void markSelected(T item, boolean selected) {
        try {
            Method method = item.getClass().getMethod("setSelected", boolean.class);
            method.invoke(item, selected);
        } catch (Exception ignored) {
            // items without a selected flag keep only the adapter's selection
        }
    }
}
