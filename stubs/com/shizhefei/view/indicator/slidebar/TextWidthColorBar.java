// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// Working replacement: a colour bar as wide as the selected tab's text, resizing while the pages scroll.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class TextWidthColorBar extends ColorBar {

    private final Indicator indicator;
    private int position;
    private float positionOffset;

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, color, height);
        this.indicator = indicator;
    }

    @Override
    public int getWidth(int tabWidth) {
        int current = textWidth(position, tabWidth);
        if (positionOffset == 0) {
            return current;
        }
        int next = textWidth(position + 1, current);
        return (int) (current + (next - current) * positionOffset);
    }

    private int textWidth(int index, int fallback) {
        TextView textView = getTextView(index);
        if (textView == null) {
            return fallback;
        }
        CharSequence text = textView.getText();
        return (int) textView.getPaint().measureText(text == null ? "" : text.toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
    }

    protected TextView getTextView(int position) {
        View view = indicator.getItemView(position);
        return view instanceof TextView ? (TextView) view : null;
    }
}
