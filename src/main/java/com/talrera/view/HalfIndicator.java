/*
 * Narrows each title's position box to its middle half before the line indicator uses it.
 */
package com.talrera.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Line indicator as wide as half of the selected title, centred under it.
 */
public class HalfIndicator extends LinePagerIndicator {

    public HalfIndicator(Context context) {
        super(context);
        // In match-edge mode the line follows mLeft and mRight, which the override below narrows.
        setMode(MODE_MATCH_EDGE);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        List<PositionData> halves = new ArrayList<>();
        // A null list reaches the base class as an empty one.
        if (dataList != null) {
            for (PositionData data : dataList) {
                PositionData half = new PositionData();
                // An integer quarter of the width is taken from each side: width 200 gives 50,
                // leaving the middle 100. Top, bottom and content bounds are copied unchanged.
                int quarter = data.width() / 4;
                half.mLeft = data.mLeft + quarter;
                half.mRight = data.mRight - quarter;
                half.mTop = data.mTop;
                half.mBottom = data.mBottom;
                half.mContentLeft = data.mContentLeft;
                half.mContentTop = data.mContentTop;
                half.mContentRight = data.mContentRight;
                half.mContentBottom = data.mContentBottom;
                halves.add(half);
            }
        }
        super.onPositionDataProvide(halves);
    }
}
