package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid spacing decoration of the list framework; the spacing rules are those of
 * com.talrera.util.GridSpacingDecoration, which this extends.
 */
public class GridSpacingDecoration extends com.talrera.util.GridSpacingDecoration {

    public GridSpacingDecoration(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing) {
        super(edgeSpacing, topSpacing, spacing, verticalSpacing, bottomSpacing);
    }

    public GridSpacingDecoration(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing,
               GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        super(edgeSpacing, topSpacing, spacing, verticalSpacing, bottomSpacing, spanSizeLookup);
    }
}
