/*
 * PIN input that keeps EditText's text handling but draws its own boxes in place of the text,
 * background and cursor. The constructor reads the attributes, falls back to defaults, limits
 * input to textLength digits, and hooks a TextWatcher that redraws and forwards each change.
 * onDraw then derives box size and position from the view size, padding, space and textLength. It
 * colours each box from the current text length and focus.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talrera.voicebroadcast.R$styleable;

/**
 * PIN entry drawn as textLength boxes: each typed character fills a box (a dot when isPwd), the
 * next box to fill is outlined in waitInputColor when isWaitInput, filled boxes in checkedColor and
 * empty ones in defaultColor. Attributes (R.styleable.PwdEditText): textLength, space (gap between
 * boxes), strokeWidth, round (corner radius), circle (dot radius), backColor, checkedColor,
 * defaultColor, waitInputColor, textColor, textSize, isPwd, isWaitInput. Every change of the text
 * goes to the OnTextChangeListener.
 */
public class PwdEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String txt);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int textLength;
    private float space;
    private float strokeWidth;
    private float round;
    private float circle;
    private int backColor;
    private int checkedColor;
    private int defaultColor;
    private int waitInputColor;
    private boolean isPwd;
    private boolean isWaitInput;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.PwdEditText);
        textLength = a.getInt(R$styleable.PwdEditText_textLength, 4);
        space = a.getDimension(R$styleable.PwdEditText_space, 8 * density);
        strokeWidth = a.getDimension(R$styleable.PwdEditText_strokeWidth, density);
        round = a.getDimension(R$styleable.PwdEditText_round, 4 * density);
        circle = a.getDimension(R$styleable.PwdEditText_circle, 5 * density);
        backColor = a.getColor(R$styleable.PwdEditText_backColor, Color.WHITE);
        checkedColor = a.getColor(R$styleable.PwdEditText_checkedColor, Color.DKGRAY);
        defaultColor = a.getColor(R$styleable.PwdEditText_defaultColor, Color.LTGRAY);
        // Defaults to the checked colour just read, so an unset waitInputColor matches the filled
        // boxes.
        waitInputColor = a.getColor(R$styleable.PwdEditText_waitInputColor, checkedColor);
        int textColor = a.getColor(R$styleable.PwdEditText_textColor, Color.BLACK);
        float textSize = a.getDimension(R$styleable.PwdEditText_textSize, 18 * density);
        isPwd = a.getBoolean(R$styleable.PwdEditText_isPwd, true);
        isWaitInput = a.getBoolean(R$styleable.PwdEditText_isWaitInput, true);
        a.recycle();
        // onDraw divides by textLength, so zero or negative values fall back to 4 boxes.
        if (textLength <= 0) {
            textLength = 4;
        }
        // boxPaint draws the outlines, with its colour set per box in onDraw; fillPaint paints box
        // interiors in backColor; textPaint draws both digits and dots.
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(backColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Background and cursor are removed so that only the boxes drawn in onDraw show.
        setBackground(null);
        setCursorVisible(false);
        // Without long click, no selection or paste menu opens over the boxes.
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at textLength characters so it never outgrows the boxes; setFilters
        // replaces any filters set earlier.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws because box colours and contents follow the text length.
                invalidate();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public int getTextLength() {
        return textLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText's own text is never drawn; only the boxes
        // below are.
        String text = getText() == null ? "" : getText().toString();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Boxes share the inner width left after the gaps, and each is a square of the smaller of
        // box width and inner height, centred in its slot. E.g. width 200, no padding, space 8 and
        // 4 boxes give box = (200 - 24) / 4 = 44; with height 60 the squares are 44 wide, start 8
        // from the top, and box i starts at i * 52.
        float box = (width - space * (textLength - 1)) / textLength;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(box, height);
        float top = getPaddingTop() + (height - size) / 2f;
        for (int i = 0; i < textLength; i++) {
            float left = getPaddingLeft() + i * (box + space) + (box - size) / 2f;
            // Inset by half the stroke so the outline stays inside the square.
            rect.set(left + strokeWidth / 2, top + strokeWidth / 2, left + size - strokeWidth / 2, top + size - strokeWidth / 2);
            canvas.drawRoundRect(rect, round, round, fillPaint);
            int color = defaultColor;
            if (i < text.length()) {
                color = checkedColor;
            } else if (isWaitInput && i == text.length() && isFocused()) {
                color = waitInputColor;
            }
            boxPaint.setColor(color);
            canvas.drawRoundRect(rect, round, round, boxPaint);
            if (i < text.length()) {
                if (isPwd) {
                    // The dot uses textPaint, so it takes the text colour.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), circle, textPaint);
                } else {
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // The baseline is shifted by half of ascent plus descent to centre the digit
                    // vertically in its box.
                    canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(),
                            rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
                }
            }
        }
    }
}
