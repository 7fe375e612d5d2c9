package com.talrera.view;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the background of ShapeText and ShapeView from their sv* attributes: a rectangle with
 * the corners of the shape (radius 0 on a rounded shape gives fully rounded ends), filled with
 * svColor (or a left-to-right gradient svColor to svGradient), or, with fillType stroke, outlined
 * in svColor with width svStroke around svSolidColor.
 */
class ShapeDrawableHelper {

    static final int FILL = 0;
    static final int STROKE = 1;

    /** corner radius that GradientDrawable clamps to half the view's shorter side */
    private static final float FULL = 10000f;

    int fillType = FILL;
    int color;
    int gradientColor;
    boolean hasGradient;
    int solidColor;
    float radius;
    int shape;
    int stroke = 1;

    void read(TypedArray a, int fillTypeIndex, int colorIndex, int gradientIndex, int radiusIndex,
              int shapeIndex, int solidColorIndex, int strokeIndex) {
        fillType = a.getInt(fillTypeIndex, FILL);
        color = a.getColor(colorIndex, 0);
        hasGradient = a.hasValue(gradientIndex);
        gradientColor = a.getColor(gradientIndex, color);
        radius = a.getDimension(radiusIndex, 0f);
        shape = a.getInt(shapeIndex, 0);
        if (solidColorIndex >= 0) {
            solidColor = a.getColor(solidColorIndex, 0);
        }
        stroke = a.getDimensionPixelSize(strokeIndex, 1);
    }

    /**
     * @param shapeOrdinal 0 Rect, 1 Round, 2 TopRound, 3 BottomRound, 4 LeftRound, 5 RightRound,
     *                     6 Oval
     */
    GradientDrawable build(int shapeOrdinal) {
        GradientDrawable d = new GradientDrawable();
        float r = radius > 0 ? radius : FULL;
        switch (shapeOrdinal) {
            case 1:
                d.setCornerRadius(r);
                break;
            case 2:
                d.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
                break;
            case 3:
                d.setCornerRadii(new float[]{0, 0, 0, 0, r, r, r, r});
                break;
            case 4:
                d.setCornerRadii(new float[]{r, r, 0, 0, 0, 0, r, r});
                break;
            case 5:
                d.setCornerRadii(new float[]{0, 0, r, r, r, r, 0, 0});
                break;
            case 6:
                d.setShape(GradientDrawable.OVAL);
                break;
            default:
                d.setCornerRadius(radius);
        }
        if (fillType == STROKE) {
            d.setColor(solidColor);
            d.setStroke(stroke, color);
        } else if (hasGradient) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{color, gradientColor});
        } else {
            d.setColor(color);
        }
        return d;
    }
}
