/*
 * Gives a text view a background built by ShapeDrawableHelper from styled attributes, and rebuilds
 * it whenever the shape or colour changes. The constructor reads all attributes into the helper,
 * which keeps the colours, radius and stroke for later rebuilds.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Text view on a shaped background drawn from its attributes (R.styleable.ShapeText):
 * svShape (the Shape ordinal), svRaduis, svColor, svGradient, fillType (0 fill, 1 stroke),
 * svSolidColor and svStroke. setColor and setShape redraw it.
 */
public class ShapeText extends AppCompatTextView {

    public enum Shape {Rect, Round, TopRound, BottomRound, LeftRound, RightRound, Oval}

    private final ShapeDrawableHelper helper = new ShapeDrawableHelper();
    private Shape shape = Shape.Rect;

    public ShapeText(Context context) {
        this(context, null);
    }

    public ShapeText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.ShapeText);
        helper.read(a, R$styleable.ShapeText_fillType, R$styleable.ShapeText_svColor,
                R$styleable.ShapeText_svGradient, R$styleable.ShapeText_svRaduis, R$styleable.ShapeText_svShape,
                R$styleable.ShapeText_svSolidColor, R$styleable.ShapeText_svStroke);
        // The background is replaced only when the layout sets at least one ShapeText attribute;
        // otherwise any background from XML or a style stays.
        boolean hasShapeAttrs = a.getIndexCount() > 0;
        a.recycle();
        Shape[] shapes = Shape.values();
        // An out-of-range svShape value is clamped, so 9 becomes Oval and a negative value becomes
        // Rect.
        shape = shapes[Math.max(0, Math.min(helper.shape, shapes.length - 1))];
        if (hasShapeAttrs) {
            updateBackground();
        }
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        // Null falls back to Rect instead of failing in updateBackground.
        this.shape = shape == null ? Shape.Rect : shape;
        updateBackground();
    }

    /**
     * The shape's colour: the fill, or the outline with fillType stroke.
     */
    public void setColor(int color) {
        helper.color = color;
        // With an svGradient attribute only the gradient's start colour changes, and its end
        // colour stays as read.
        if (!helper.hasGradient) {
            helper.gradientColor = color;
        }
        updateBackground();
    }

    private void updateBackground() {
        setBackground(helper.build(shape.ordinal()));
    }
}
