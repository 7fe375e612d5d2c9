/*
 * Shows a floating icon with an optional countdown label, and can slide it half off the screen
 * edge. setData stores the data and host activity and turns timeOutSec into milliseconds, but it
 * does not start anything. beginDownTime must be called afterwards to set the label's visibility,
 * load the icon and start a one-second WelfareTime countdown. When the countdown finishes, the
 * whole view is hidden and data.showTimeOut is cleared. handleAnimation toggles the slide, tracked
 * by overHide. A click opens a purchase dialog built from data, and detaching from the window
 * cancels the timer.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.ActInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

public class WelfareView extends FrameLayout {

    @BindView(R.id.ul)
    ImageView  ivWelfrare;
    @BindView(R.id.amz)
    ShapeText  tvTime;

    /**
     * Flipped only in the animation-end callbacks or by setOverHide, so during the 200 ms slide it
     * still holds the old value; a second handleAnimation call in that window picks the same
     * direction again.
     */
    private boolean    overHide;//是否隐藏到边缘
    private WelfareTime timer;

    private HomeTimeOutIcon.Data data;
    private BaseActivity         activity;

    /**
     * Stays 0 until setData is called with non-null data; beginDownTime starts no timer while it
     * is 0 or negative.
     */
    private long remainingMillis = 0L;

    public WelfareView(Context context) {
        super(context);
        initView();
    }

    public WelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WelfareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's children become children of this FrameLayout;
        // binding then fills ivWelfrare and tvTime from them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.op, this, true);

        ButterKnife.bind(this, view);

    }

    /**
     * Chosen once per beginDownTime from the starting time, not on each tick, so a countdown that
     * starts above one hour keeps the hour format after dropping below it.
     */
    private boolean showHours;

    /**
     * setData passes timeOutSec * 1000.
     */
    private void setTime(long millis) {
        this.remainingMillis = millis;
    }

    public void beginDownTime() {

        // The label's visibility is set before the remainingMillis check, so it is updated even
        // when no countdown will run.
        if (data != null && data.showTimeOut == 1) {
            tvTime.setVisibility(VISIBLE);
        } else {
            tvTime.setVisibility(GONE);
        }

        // Returning here skips the icon load and leaves any running timer alone.
        if(remainingMillis <= 0) return;

        if (data != null && !TextUtils.isEmpty(data.icon)) {
            ImageUtil.loadImg(ivWelfrare, data.icon);
        }

        // Cancels the earlier countdown so that repeated calls never leave two timers writing to
        // tvTime.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // 3600000 ms is one hour and the test is strict; for example 5400000 (90 minutes) uses
        // hours and the smaller 11sp text, while exactly 3600000 uses minutes and seconds.
        if (remainingMillis > 3600000) {
            showHours = true;
            tvTime.setTextSize(11f);
        } else {
            showHours = false;
            tvTime.setTextSize(12f);
        }
        timer = new WelfareTime(remainingMillis);
        timer.start();
    }


    /**
     * 向右滑出一半宽度隐藏到边缘，或滑回原位
     *
     */
    public void handleAnimation() {

        // Half the current width; before layout getWidth() is 0, so the slide would not move the
        // view.
        int w = getWidth() / 2;
        ViewPropertyAnimator animator = animate();
        if (!overHide) {
            animator.translationX(w)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overHide = !overHide;
                        }
                    })
                    .start();
        } else {
            animator.translationX(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overHide = !overHide;
                        }
                    })
                    .start();
        }

    }

    public boolean isOverHide() {
        return overHide;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ul)
    public void onViewClicked() {
        ActInfo actInfo = new ActInfo();
        actInfo.amountPriceId = data.productId;
        actInfo.zfbAward = data.zfbAward;
        actInfo.setImage(data.images);
        ExposedDialogFragment buyPurchaseDialog = BuyPurchaseDialog.newInstance(actInfo, 1);
        buyPurchaseDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        buyPurchaseDialog.showAllowingLoss(activity.getSupportFragmentManager(), "buyPurchaseDialog");

    }

    public WelfareView setData(HomeTimeOutIcon.Data data, BaseActivity activity) {
        this.data = data;
        this.activity = activity;
        if (data != null)
            setTime(data.timeOutSec * 1000);
        return this;
    }

    /**
     * A countdown that fires onTick once a second and writes the remaining time into tvTime using
     * the format picked by showHours.
     */
    private class WelfareTime extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *   {@link #start()} until the countdown is done and {@link
         *   #onFinish()}is called.
         */
        public WelfareTime(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            // Hides the whole widget, not just the label. Zeroing showTimeOut makes a later
            // beginDownTime with the same data hide the label.
            WelfareView.this.setVisibility(GONE);
            data.showTimeOut = 0;

        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (showHours) {
                // For example 3723000 ms gives 3723 s, which is 1 hour, 2 minutes and 3 seconds.
                long countdownSecond = millisUntilFinished / 1000;
                long hour = countdownSecond / 60 / 60;
                long minute = countdownSecond % (60 * 60) / 60;
                long second = countdownSecond % (60 * 60) % 60;
                tvTime.setText(getContext().getString(R.string.v3, hour, minute, second));

            } else {
                long countdownSecond = millisUntilFinished / 1000;
                // Minutes are not capped at 59 here; for example 125000 ms gives 2 minutes and 5
                // seconds.
                long minute = countdownSecond / 60;
                long second = countdownSecond % 60;
                tvTime.setText(getContext().getString(R.string.v2, minute, second));
            }
        }
    }

    /**
     * Changes only the flag; the view's current translation is left as it is.
     */
    public void setOverHide(boolean overHide) {
        this.overHide = overHide;
    }

    /**
     * Can be called when no timer is running; it then does nothing.
     */
    public void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }
}
