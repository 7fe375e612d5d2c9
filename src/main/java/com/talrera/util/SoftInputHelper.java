/*
 * Detects the soft keyboard opening and closing in an activity by watching the decor view's
 * visible frame on every global layout pass. The keyboard height is the gap between the largest
 * visible-frame bottom seen so far and the current bottom. The listener is told only when the
 * shown/hidden state flips. The helper registers itself in its constructor and stays registered
 * until `clear()` is called.
 */
package com.talrera.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private boolean keyboardShown;
    //键盘监听回调
    private OnKeyboardListener keyboardListener;
    //键盘高度
    private int keyboardHeight;
    //出现过的最大键盘高度
    private int normalKeyHeight;
    /**
     * Reused on every layout pass so that no `Rect` is allocated each time.
     */
    private Rect visibleFrame = new Rect();
    private int maxScreenHeight;//可见区域底部出现过的最大值
    //键盘更改的回调通知
    private void dispatchKeyboardState() {
        if (keyboardListener != null)
            keyboardListener.onKeyboard(keyboardShown, keyboardHeight);
    }

    /**
     * Registration happens here, so until `clear()` runs the decor view's observer keeps this
     * helper, and with it the activity, referenced.
     */
    public SoftInputHelper(@NonNull Activity activity) {
        this.activity = activity;
        View view = this.activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 清除 监听
     */
    public void clear() {
        View view = this.activity.getWindow().getDecorView();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public int getNormalKeyHeight() {
        return normalKeyHeight;
    }

    @Override
    public void onGlobalLayout() {
        View view = this.activity.getWindow().getDecorView();
        //获取窗口的可见区域
        view.getWindowVisibleDisplayFrame(visibleFrame);
        //首次使用屏幕高度作为初始值
        if (maxScreenHeight <= 0) maxScreenHeight = APPUtils.getHeight(activity);
        // The baseline only grows, so a frame that once reached the full screen height stays the
        // reference for "no keyboard".
        maxScreenHeight = Math.max(maxScreenHeight, visibleFrame.bottom);
        // For example, with a 2340 px baseline and a visible bottom of 1400, the height is 940.
        // That is more than 2340 / 5 = 468, so the keyboard counts as shown.
        keyboardHeight = maxScreenHeight - visibleFrame.bottom;
        // This keeps the largest keyboard height ever measured, which can be read even after the
        // keyboard closes.
        normalKeyHeight = Math.max(keyboardHeight, normalKeyHeight);
        //键盘高度超过五分之一屏幕高度时视为键盘弹出
        if (Math.abs(keyboardHeight) > maxScreenHeight / 5) {
            //如果keyboardShown==false，回调键盘状态改变的监听
            if (!keyboardShown) {
                // The listener fires only on a transition; repeated layouts in the same state send
                // nothing.
                keyboardShown = true;
                dispatchKeyboardState();
            }
        } else {
            //如果keyboardShown==true。回调键盘状态改变的监听
            if (keyboardShown) {
                keyboardShown = false;
                dispatchKeyboardState();
            }
        }

    }

    public interface OnKeyboardListener {
        void onKeyboard(boolean isShown, int keyboardHeight);
    }

    public void setKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.keyboardListener = onKeyboardListener;
    }
}
