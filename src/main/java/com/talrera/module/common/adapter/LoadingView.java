/*
 * Drives a load-more footer with three children: a loading indicator, a retry view and an end
 * hint. Requests reach the OnLoadMoreListener only through requestLoadMore, which is blocked while
 * a request is in flight or after the end has been reached. onLoadFinish clears the in-flight flag
 * and records the end. Requests start when the view attaches to a window, or when onLoadMore or a
 * retry click runs while auto-load is on. setContent must run before the other view methods,
 * because they use the children it looks up.
 */
package com.talrera.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.talrera.fastwawa.R;

public class LoadingView implements View.OnClickListener {

    /**
     * 是否启用自动加载（最好是在LoadMoreListener中设置，在一些情况下OnLoadMoreListener不会被运行，
     * 会导致一直加载不退出，设置为false会停止自动加载。
     */
    private boolean autoLoadMore = true;

    private View contentView;
    private View endHintView;
    private View loadingIndicator;
    private OnLoadMoreListener listener;
    private boolean requesting = false; // 是否正在加载
    private boolean retryAutoLoad;// 点击时是否重新启用自动加载
    private View retryView;
    private boolean endReached = false;

    private void requestLoadMore() {
        // The requesting flag is set only here and cleared only in onLoadFinish, so repeated
        // attaches or clicks cannot send a second request before the first one finishes.
        if (listener != null && !requesting && !endReached) {
            requesting = true;
            listener.onLoadMoreRequested();
        }
    }

    private void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return contentView;
    }

    public OnLoadMoreListener getmListener() {
        return listener;
    }

    /**
     * 是否启用自动加载
     *
     * @return
     */
    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    /**
     * 点击时按需重新启用自动加载，并开始加载
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only a click on the retry view can re-enable auto-load, and only if retryAutoLoad was
        // set. Otherwise onLoadMore just hides the hints and, with auto-load off, also hides the
        // indicator.
        if (v.getId() == R.id.dr && retryAutoLoad) {
            autoLoadMore = true;
        }
        onLoadMore();
    }

    /**
     * 结束加载，若最后一页则需要设置end为true
     *
     * @param success
     */
    public void onLoadFinish(boolean success) {
        onLoadFinish(success, false);
    }

    /**
     * 开始加载
     */
    public void onLoadMore() {
        retryView.setVisibility(View.GONE);
        endHintView.setVisibility(View.GONE);
        if (autoLoadMore) {
            setLoadingVisible(true);
            requestLoadMore();
        } else {
            setLoadingVisible(false);
        }

    }

    /**
     * 设置是否自动加载
     *
     * @param autoLoadMore  总开关（启用自动加载）
     * @param retryAutoLoad 点击时是否重新启用自动加载
     */
    public void setAutoLoadMore(boolean autoLoadMore, boolean retryAutoLoad) {
        this.autoLoadMore = autoLoadMore;
        this.retryAutoLoad = retryAutoLoad;
    }

    public void setContent(ViewGroup content, OnLoadMoreListener listener) {
        this.contentView = content;
        loadingIndicator = contentView.findViewById(R.id.di);
        retryView = contentView.findViewById(R.id.dr);
        endHintView = contentView.findViewById(R.id.km);
        retryView.setOnClickListener(this);
        setOnLoadMoreListener(listener);
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Attaching to a window, as when the footer scrolls onto the screen, starts a
                // request automatically.
                if (autoLoadMore) {
                    retryView.setVisibility(View.GONE);
                    requestLoadMore();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                loadingIndicator.clearAnimation();
            }
        });
    }

    public LoadingView(ViewGroup content, OnLoadMoreListener listener) {
        this();
        setContent(content, listener);
    }

    public LoadingView() {

    }

    /**
     * 设置加载监听器
     *
     * @param loadMoreListener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener;
    }

    public void showEndHint() {
        retryView.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        endHintView.setVisibility(View.VISIBLE);
    }

    public void onLoadFinish(boolean success, boolean end) {
        requesting = false;
        if (!success) {
            // A failed load replaces the indicator with the retry view so the user can ask again.
            setLoadingVisible(false);
            endHintView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else {
            if (end) {
                retryView.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.GONE);
                endHintView.setVisibility(View.VISIBLE);
            }
        }
        // endReached stays true until a later call passes end as false, so after the last page no
        // further request is sent.
        this.endReached = end;
    }

}
