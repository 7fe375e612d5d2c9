/*
 * Shows a string as a row of ViewFlippers, one per character, and flips each one whose character
 * changes. setText grows the row by appending flippers and shrinks it by removing them from the
 * left. It then puts the old character on each flipper's shown face and the new one on its hidden
 * face. Only flippers whose character differs call showNext, and currentText keeps the string for
 * the next comparison.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;

import java.util.ArrayList;
import java.util.List;

public class FlipUpView extends LinearLayout {

    /**
     * Empty at the start, so the first setText compares every position with a space.
     */
    private String currentText = "";

    public FlipUpView(Context context) {
        this(context, null);
    }

    public FlipUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        // Starts with one flipper before any text is set.
        addFlipper();
    }

    /**
     * Expects the flipper's two faces to be the views acv and acw. Returns null when the character
     * is unchanged, so the caller skips the flip.
     */
    private ViewFlipper updateFlipper(ViewFlipper flipper, String from, String to) {
        TextView cur = (TextView) flipper.getCurrentView();
        TextView tv1 = (TextView) flipper.findViewById(R.id.acv);
        TextView tv2 = (TextView) flipper.findViewById(R.id.acw);
        cur.setText(from);
        // The new character goes on whichever face is hidden, ready for showNext.
        if (cur == tv2) {
            tv1.setText(to);
        } else {
            tv2.setText(to);
        }

        if (from.equals(to)) {
            return null;
        } else {
            return flipper;
        }
    }

    void addFlipper() {
        View.inflate(getContext(), R.layout.gg, this);
    }

    public void setText(String nextText) {
        char[] nextTextArr = nextText.toCharArray();
        char[] currentTextArr = currentText.toCharArray();

        while (getChildCount() < nextTextArr.length) {
            addFlipper();
        }
        // Extra flippers are removed from the left, keeping the rightmost ones.
        while (getChildCount() > nextTextArr.length) {
            removeViewAt(0);
        }

        List<ViewFlipper> flippers = new ArrayList<>();

        for (int i = 0; i < nextTextArr.length; i++) {
            ViewFlipper flipper = (ViewFlipper) getChildAt(i);
            // Positions past the end of the old string count as a space, e.g. "9" to "10" compares
            // '9' with '1' and ' ' with '0'.
            char current = ' ';
            if (i < currentTextArr.length) {
                current = currentTextArr[i];
            }
            ViewFlipper flip = updateFlipper(flipper, String.valueOf(current), String.valueOf(nextTextArr[i]));
            if (flip != null) {
                flippers.add(flip);
            }
        }

        for (ViewFlipper flip : flippers) {
            //尚未测量的翻转器也播放首个视图的动画
            flip.setAnimateFirstView(flip.getMeasuredWidth() == 0);
            flip.showNext();
        }

        currentText = nextText;
    }

}
