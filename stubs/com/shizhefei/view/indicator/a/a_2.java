// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// This is the short (obfuscated) name AllDollsActivity uses for OnTransitionTextListener; no published build has
// it: a(View, int) finds the tab's text view, a(int, int) sets the colours, a(float, float) the sizes.
package com.shizhefei.view.indicator.a;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public abstract class a_2 extends OnTransitionTextListener {

    public abstract TextView a(View tabItemView, int position);

    @Override
    public TextView getTextView(View tabItemView, int position) {
        return a(tabItemView, position);
    }

    public a_2 a(int selectColor, int unSelectColor) {
        setColor(selectColor, unSelectColor);
        return this;
    }

    public a_2 a(float selectSize, float unSelectSize) {
        setSize(selectSize, unSelectSize);
        return this;
    }
}
