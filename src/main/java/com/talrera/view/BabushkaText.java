/*
 * A text view whose content is assembled from Piece objects kept in a list. addPiece only stores a
 * piece, and nothing appears until display rebuilds the whole spannable string from every stored
 * piece in order and sets it. reset empties the list and the text together. Pieces are made
 * through Piece.Builder; a style attribute left unset adds no span, so that run keeps the view's
 * own style.
 */
package com.talrera.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text built from styled pieces: addPiece collects them, display shows them joined, reset clears
 * them.
 */
public class BabushkaText extends AppCompatTextView {

    private final List<Piece> pieces = new ArrayList<>();

    public BabushkaText(Context context) {
        super(context);
    }

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BabushkaText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    public void reset() {
        pieces.clear();
        setText("");
    }

    /**
     * Each call starts from an empty builder, so calling display twice shows the same text rather
     * than doubling it; pieces with null text are skipped.
     */
    public void display() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (Piece piece : pieces) {
            if (piece.text == null) {
                continue;
            }
            // start and end bracket only this piece's text, so its spans cover only that text.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto text appended after them.
            int start = sb.length();
            sb.append(piece.text);
            int end = sb.length();
            if (piece.textColor != null) {
                sb.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (piece.backgroundColor != null) {
                sb.setSpan(new BackgroundColorSpan(piece.backgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A size of zero or less means unset; the value is in pixels, because the one-argument
            // AbsoluteSizeSpan takes pixels.
            if (piece.textSize > 0) {
                sb.setSpan(new AbsoluteSizeSpan(piece.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (piece.style != 0) {
                sb.setSpan(new StyleSpan(piece.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(sb);
    }

    /**
     * One styled run of text; unset attributes keep the view's own style.
     */
    public static class Piece {
        private final String text;
        /**
         * The colour is a boxed Integer, so null can mean no colour set; any int, including 0
         * (transparent), counts as a real colour.
         */
        private final Integer textColor;
        private final Integer backgroundColor;
        private final int textSize;
        private final int style;

        private Piece(Builder builder) {
            this.text = builder.text;
            this.textColor = builder.textColor;
            this.backgroundColor = builder.backgroundColor;
            this.textSize = builder.textSize;
            this.style = builder.style;
        }

        public static class Builder {
            private final String text;
            private Integer textColor;
            private Integer backgroundColor;
            private int textSize;
            private int style;

            /**
             * The text is fixed at construction, and the setters return the builder so calls can
             * be chained before build.
             */
            public Builder(String text) {
                this.text = text;
            }

            public Builder textColor(int color) {
                this.textColor = color;
                return this;
            }

            public Builder backgroundColor(int color) {
                this.backgroundColor = color;
                return this;
            }

            /**
             * @param sizePx text size in pixels
             */
            public Builder textSize(int sizePx) {
                this.textSize = sizePx;
                return this;
            }

            /**
             * @param style a Typeface style such as Typeface.BOLD
             */
            public Builder style(int style) {
                this.style = style;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
