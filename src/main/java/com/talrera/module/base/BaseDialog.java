package com.talrera.module.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * Plain dialog with a layout from getLayoutId(): views are bound with ButterKnife, then initView()
 * and initContent() let the subclass set them up. setGravity() places the window (bottom sheets
 * span the full width).
 */
public abstract class BaseDialog extends Dialog {

    private int gravity = Gravity.CENTER;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initContent() {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyGravity();
    }

    private void applyGravity() {
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        applyGravity();
        initView();
        initContent();
    }
}
