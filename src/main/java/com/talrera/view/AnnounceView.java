/*
 * A frame layout that shows one announcement line. The constructor inflates the layout given by
 * the layout attribute, if there is one, and searches it depth-first for the first TextView. When
 * there is no layout, or the layout holds no TextView, a MarqueeText that fills the width is added
 * instead. setText writes to whichever TextView was picked.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Announcement bar: shows its layout (attribute layout, R.styleable.AnnounceView) or, without one,
 * a scrolling one-line text; setText puts the announcement into the layout's first TextView.
 */
public class AnnounceView extends FrameLayout {

    private TextView textView;

    public AnnounceView(Context context) {
        this(context, null);
    }

    public AnnounceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnounceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.AnnounceView);
        int layout = a.getResourceId(R$styleable.AnnounceView_layout, 0);
        a.recycle();
        if (layout != 0) {
            View content = LayoutInflater.from(context).inflate(layout, this, false);
            addView(content);
            textView = findFirstText(content);
        }
        if (textView == null) {
            textView = new MarqueeText(context);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // A TextView only runs its marquee while it is selected, so the TextView found in the
            // layout is selected here.
            textView.setSelected(true);
        }
    }

    /**
     * The search is pre-order: it checks the view itself, then each child in index order, and
     * returns the first match. A TextView subclass such as a Button also counts as a match.
     */
    private TextView findFirstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
