// Stand-in for LikeButton (com.like), which no registry serves. Working replacement: a heart (drawn in code, since
// the library's icons are not shipped) that is filled when liked and outlined otherwise. A tap toggles it and tells
// the OnLikeListener; setLiked changes the state without telling it.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setOnClickListener(this);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLiked(Boolean status) {
        // A null status counts as unliked in this stub, where the library's LikeButton unboxes it
        // and throws a NullPointerException.
        isChecked = status != null && status;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        // A tap here only flips the state and redraws, while the library's LikeButton also starts
        // its burst animation.
        isChecked = !isChecked;
        invalidate();
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h) * 0.8f;
        if (size <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float top = getPaddingTop() + (h - size) / 2f + size * 0.2f;
        heart.reset();
        heart.moveTo(cx, top + size * 0.8f);
        heart.cubicTo(cx - size * 0.6f, top + size * 0.35f, cx - size * 0.45f, top - size * 0.2f, cx, top + size * 0.1f);
        heart.cubicTo(cx + size * 0.45f, top - size * 0.2f, cx + size * 0.6f, top + size * 0.35f, cx, top + size * 0.8f);
        heart.close();
        if (isChecked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, size / 12f));
            paint.setColor(Color.GRAY);
        }
        canvas.drawPath(heart, paint);
    }
}
