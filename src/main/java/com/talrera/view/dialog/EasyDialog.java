package com.talrera.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A plain dialog around one layout, with the layout's own look (transparent window, no title).
 * Flags: cancelable (back key and a touch outside close it), fullWidth (the window spans the
 * screen width, else it wraps the layout) and dim (darken what is behind; on unless turned off).
 * toggleDialog shows it when hidden and closes it when shown.
 */
public class EasyDialog {

    private final Context context;
    private final Dialog dialog;
    private final View contentView;

    public EasyDialog(Context context, int layoutId, boolean cancelable) {
        this(context, layoutId, cancelable, false, true);
    }

    public EasyDialog(Context context, int layoutId, boolean cancelable, boolean fullWidth) {
        this(context, layoutId, cancelable, fullWidth, true);
    }

    public EasyDialog(Context context, int layoutId, boolean cancelable, boolean fullWidth, boolean dim) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(fullWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            if (dim) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) contentView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View view = contentView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Shows the dialog unless its activity is finishing.
     */
    public void showDialog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already detached with its activity
            }
        }
    }

    public void toggleDialog() {
        if (dialog.isShowing()) {
            dismissDialog();
        } else {
            showDialog();
        }
    }

    public void setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Window enter/exit animation style.
     */
    public void setAnimations(int styleRes) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(styleRes);
        }
    }

    public void setOnKeyDown(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }
}
