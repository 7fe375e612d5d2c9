// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry.
// This is the short (obfuscated) title class DollsTabFragment extends; no published build has the name.
// Working replacement: a colour-blending text title whose selected/deselected callbacks are the overridable
// a(index, total) and b(index, total).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class a extends ColorTransitionPagerTitleView {

    public a(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        a(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        b(index, totalCount);
    }

    /** Called when this title becomes the selected one. */
    public void a(int index, int totalCount) {
    }

    /** Called when this title stops being the selected one. */
    public void b(int index, int totalCount) {
    }
}
