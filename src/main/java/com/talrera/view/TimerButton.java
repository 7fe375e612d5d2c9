package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Countdown text: start counts the future time down in countDownInterval steps, calling the
 * callback's onTick with the ms left (and once more with 0 when it ends). Without a callback it
 * shows tickString (formatted with the seconds left) and then finishString. Attributes
 * (R.styleable.TimerButton): millisInFuture, countDownInterval, tickString, finishString,
 * untillTime (an end time in ms since the epoch, instead of millisInFuture).
 */
public class TimerButton extends AppCompatTextView {

    public interface CusCallback {
        void onTick(long millisUntilFinished);
    }

    private long millisInFuture;
    private long countDownInterval = 1000L;
    private String tickString;
    private String finishString;
    private CusCallback callback;
    private CountDownTimer timer;
    private boolean finished = true;

    public TimerButton(Context context) {
        this(context, null);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.TimerButton);
        millisInFuture = a.getInt(R$styleable.TimerButton_millisInFuture, 0);
        countDownInterval = a.getInt(R$styleable.TimerButton_countDownInterval, 1000);
        tickString = a.getString(R$styleable.TimerButton_tickString);
        finishString = a.getString(R$styleable.TimerButton_finishString);
        String until = a.getString(R$styleable.TimerButton_untillTime);
        a.recycle();
        if (until != null) {
            try {
                millisInFuture = Math.max(0L, Long.parseLong(until) - System.currentTimeMillis());
            } catch (NumberFormatException ignored) {
                // not a time: keep millisInFuture
            }
        }
        if (countDownInterval <= 0) {
            countDownInterval = 1000L;
        }
    }

    /**
     * @param millis how long to count down, in ms
     */
    public void setFutureTime(long millis) {
        this.millisInFuture = Math.max(0L, millis);
    }

    public void setCallback(CusCallback callback) {
        this.callback = callback;
    }

    public boolean isFinished() {
        return finished;
    }

    public void start() {
        cancel();
        finished = false;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                tick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished = true;
                tick(0L);
                if (callback == null && finishString != null) {
                    setText(finishString);
                }
            }
        }.start();
    }

    private void tick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        } else if (tickString != null && millisUntilFinished > 0) {
            setText(String.format(tickString, (int) Math.round(millisUntilFinished / 1000.0)));
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        finished = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
