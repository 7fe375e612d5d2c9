package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Plain view showing a shape from its attributes (R.styleable.ShapeView): svShape (0 Rect,
 * 1 Round, 2 TopRound, 3 BottomRound, 4 LeftRound, 5 RightRound, 6 Oval), svRaduis, svColor,
 * svGradient, fillType (0 fill, 1 stroke) and svStroke. Used for dots, check marks and frames.
 */
public class ShapeView extends View {

    private final ShapeDrawableHelper helper = new ShapeDrawableHelper();

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.ShapeView);
        helper.read(a, R$styleable.ShapeView_fillType, R$styleable.ShapeView_svColor,
                R$styleable.ShapeView_svGradient, R$styleable.ShapeView_svRaduis, R$styleable.ShapeView_svShape,
                -1, R$styleable.ShapeView_svStroke);
        boolean hasShapeAttrs = a.getIndexCount() > 0;
        a.recycle();
        if (hasShapeAttrs) {
            setBackground(helper.build(helper.shape));
        }
    }
}
