package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid spacing decoration of the list framework; the spacing rules are those of
 * com.talrera.util.Gdm, which this extends.
 */
public class Gdm extends com.talrera.util.Gdm {

    public Gdm(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing) {
        super(edgeSpacing, topSpacing, spacing, verticalSpacing, bottomSpacing);
    }

    public Gdm(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing,
               GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        super(edgeSpacing, topSpacing, spacing, verticalSpacing, bottomSpacing, spanSizeLookup);
    }
}
