/*
 * A two-part label made of left and right ShapeText views inflated from a layout. The attribute
 * constructor reads colors and texts first; initView then inflates, binds the two views through
 * ButterKnife and applies those values. That order matters because applyAttributes reads fields
 * that must already be set. The one-argument constructor skips attributes, so its colors stay 0
 * and its texts null. setRightStr changes the right text afterwards.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.fastwawa.R;

/**
 * 月份序列控件
 */

public class MonthView extends FrameLayout {

    @BindView(R.id.a_1)
    ShapeText stLeft;
    @BindView(R.id.a_6)
    ShapeText stRight;


    private String leftText;
    private String rightText;

    private int leftTextColor, rightTextColor;
    private int leftColor, rightColor;

    public MonthView(@NonNull Context context) {
        super(context, null);
        initView();
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Slots by position: 0 left color, 1 left text, 2 left text color, 3 right color, 4 right
        // text, 5 right text color; colors fall back to the defaults given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R$styleable.MonthView);
        leftColor = typedArray.getColor(0, 0xffff7f43);
        rightColor = typedArray.getColor(3, 0xffffffff);
        leftTextColor = typedArray.getColor(2, 0xffffffff);
        rightTextColor = typedArray.getColor(5, 0xff444444);

        leftText = typedArray.getString(1);
        rightText = typedArray.getString(4);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.lg, this);
        ButterKnife.bind(this, view);

        applyAttributes();
    }

    private void applyAttributes(){
        stLeft.setColor(leftColor);
        stLeft.setTextColor(leftTextColor);
        stLeft.setText(leftText);
        stRight.setColor(rightColor);
        stRight.setTextColor(rightTextColor);
        stRight.setText(rightText);
    }

    public void setRightStr(String rightStr){
        rightText = rightStr;
        stRight.setText(rightText);
    }
}
