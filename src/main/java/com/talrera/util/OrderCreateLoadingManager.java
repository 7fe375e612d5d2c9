/*
 * Animates a loading label with one to three trailing dots, ticking once a second through a
 * Handler. startTiming shows the view and posts the first tick, each tick posts the next, and
 * stopTiming or destroy removes the pending tick; the timing flag stops startTiming from queuing a
 * second chain. When the count passes timeoutSeconds the view is hidden and, unless
 * setOverTimeTips turned it off, a toast is shown.
 */
package com.talrera.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.talrera.module.app.App;

/**
 * 支付倒计时控制
 */

public class OrderCreateLoadingManager {
    public static final int ORDER_CREATE_TIMING = 1;

    private TextView textView;
    private String loadingText;

    /**
     * Counts ticks from 1; its value modulo 3 picks the number of dots.
     */
    private int elapsedSeconds = 1;
    private int timeoutSeconds;
    private boolean timing = false;
    private boolean overTimeTips = true;

    public OrderCreateLoadingManager(TextView view, String loadingText, int timeoutSeconds) {
        textView = view;
        this.loadingText = loadingText;
        this.timeoutSeconds = timeoutSeconds;
    }

    @SuppressLint("HandlerLeak")
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != ORDER_CREATE_TIMING || textView == null || tickHandler == null) {
                return;
            }

            /// 更新loading
            int index = elapsedSeconds % 3;
            if (index == 1) {
                textView.setText(loadingText + ".");
            } else if (index == 2) {
                textView.setText(loadingText + "..");
            } else {
                textView.setText(loadingText + "...");
            }

            if (elapsedSeconds > timeoutSeconds || textView == null || tickHandler == null) {
                if (overTimeTips) {
                    ToastUtil.showToast(App.mContext, "网络异常，请重新支付");
                }
                textView.setVisibility(View.INVISIBLE);
                timing = false;
            } else {
                elapsedSeconds++;
                tickHandler.sendEmptyMessageDelayed(ORDER_CREATE_TIMING, 1000);
            }

            LogUtil.d("OrderCreateLoadingManag霸机充值弹框，创建订单倒计时：倒计时时间：" + elapsedSeconds + ", i = " + index);
        }
    };

    public void startTiming() {
        if (textView != null && tickHandler != null && !timing) {
            elapsedSeconds = 1;
            textView.setVisibility(View.VISIBLE);
            // With zero or negative timeoutSeconds no tick is posted, so the view stays visible
            // without dots until stopTiming.
            if (timeoutSeconds > 0) {
                tickHandler.sendEmptyMessageDelayed(ORDER_CREATE_TIMING, 1000);
            }
            timing = true;
        }
        LogUtil.d("OrderCreateLoadingManag创建订单：开始了创建订单倒计时");
    }

    public void stopTiming() {
        if (textView != null && tickHandler != null && timing) {
            elapsedSeconds = 1;
            textView.setVisibility(View.INVISIBLE);
            tickHandler.removeMessages(ORDER_CREATE_TIMING);
            timing = false;
        }
        LogUtil.d("OrderCreateLoadingManag创建订单：停止了创建订单倒计时");
    }

    /**
     * Removes only the pending tick; timing and the view's visibility stay as they were.
     */
    public void destroy() {
        if (tickHandler != null) {
            tickHandler.removeMessages(ORDER_CREATE_TIMING);
            LogUtil.d("OrderCreateLoadingManag创建订单：销毁");
        }
    }

    public void setOverTimeTips(boolean overTimeTips) {
        this.overTimeTips = overTimeTips;
    }
}
