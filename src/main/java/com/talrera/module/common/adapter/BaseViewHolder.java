package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

/**
 * Row holder of RecyclerAdapter: caches the child views it is asked for and offers setters by view
 * id. A setter whose id is not in the row does nothing, so one empty/footer binding can serve
 * several layouts.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    protected final Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null) view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        if (view != null) view.setTextColor(color);
        return this;
    }

    /**
     * @param size text size in pixels
     */
    public BaseViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        if (view != null) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /**
     * Sets the left (main) text of a ComposeTextView row element.
     */
    public BaseViewHolder setComposeText(int viewId, CharSequence text) {
        ComposeTextView view = getView(viewId);
        if (view != null) view.setLeftText(text);
        return this;
    }

    /**
     * Sets the right-hand text of a ComposeTextView row element.
     */
    public BaseViewHolder setComposeRightText(int viewId, CharSequence text) {
        ComposeTextView view = getView(viewId);
        if (view != null) view.setRightText(text);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null) view.setImageResource(resId);
        return this;
    }

    /**
     * Loads a network image; a relative path is resolved against App.LOADIMAGE_URL by ImageUtil.
     */
    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        if (view != null) ImageUtil.loadImg(view, url);
        return this;
    }

    /**
     * Loads a network image cropped to a circle.
     */
    public BaseViewHolder setCircleImage(int viewId, String url) {
        ImageView view = getView(viewId);
        if (view != null && url != null) ImageUtil.loadRoundImg(view, url);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null) view.setBackgroundResource(resId);
        return this;
    }

    /**
     * VISIBLE or GONE.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * VISIBLE or INVISIBLE, so the view keeps its space.
     */
    public BaseViewHolder setVisibleNotGone(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        if (view != null) view.setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        View view = getView(viewId);
        if (view != null) view.setSelected(selected);
        return this;
    }

    public BaseViewHolder setActivated(int viewId, boolean activated) {
        View view = getView(viewId);
        if (view != null) view.setActivated(activated);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) view.setOnClickListener(listener);
        return this;
    }

    /**
     * Click on the whole row; null removes it.
     */
    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
