// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// This is the short (obfuscated) name AllDollsActivity uses for ColorBar; no published build has it.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class a_2 extends ColorBar {

    public a_2(Context context, int color, int height) {
        super(context, color, height);
    }
}
