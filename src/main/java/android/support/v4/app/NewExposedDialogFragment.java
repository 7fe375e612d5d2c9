/*
 * A DialogFragment that sits in the base class's package so it can set the show-state fields
 * (mDismissed, mShownByMe, mViewDestroyed, mBackStackId) directly and commit with state loss
 * allowed. It also adds enter and exit animations, a close view and tap-outside cancel. The caller
 * configures it through the chainable setters and a "dim" argument before showing it. setupDialog
 * then applies the cancel flag, key listener, status bar and dim, and onViewCreated loads the
 * animations and wires the taps. When an exit animation is loaded, back or escape plays it on the
 * content view and dismisses the dialog only when it ends.
 */
package android.support.v4.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talrera.fastwawa.R;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.WindowUtils;

public class NewExposedDialogFragment extends DialogFragment {
    /**
     * Called before the base onDismiss handling runs; when null, dismissing simply skips the
     * callback.
     */
    private DialogInterface.OnDismissListener dismissListener;


    /**
     * 设置是否点击背部退出对话框
     */
    private boolean mCanceledOnTouchOutside = true;
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // With no exit animation, returning false leaves back and escape to the dialog's own
            // default handling.
            if (mAnimationOut == null) return false;
            // Key down only marks the press and key up acts on it, so a key up whose down was not
            // seen here passes through.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    isTraking = true;
                    return true;
                }
            } else if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) && isTraking) {
                onBackPressed();
                isTraking = false;
                return true;
            }
            return false;
        }
    };

    /**
     * Does what a normal show does but commits with state loss allowed, so it can run after the
     * host has saved its state. The returned id is what commitAllowingStateLoss gives: a
     * back-stack id if the caller added the transaction to the back stack, otherwise a negative
     * number.
     */
    public int showAllowingLoss(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }

    /**
     * 设置窗口消失监听
     *
     * @param dismissListener 监听
     */
    public NewExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Sets the same flags but builds its own transaction and keeps no back-stack id. Any exception
     * thrown while committing is printed and swallowed, leaving the dialog unshown.
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        try {
            mDismissed = false;
            mShownByMe = true;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Overwrites the tap-outside flag with mCancel (false unless setMyCancelable was called),
        // so a value given earlier through setCanceledOnTouchOutside does not survive setup.
        setCanceledOnTouchOutside(mCancel);

        dialog.setOnKeyListener(keyListener);


        Window window = getDialog().getWindow();
        // When APPUtils.sdk(23) holds, the status bar color is set to 0, which is fully
        // transparent; otherwise WindowUtils styles the bar.
        if (APPUtils.sdk(23)) {
            window.setStatusBarColor(0);
        } else {
            WindowUtils.setStatusBarStyle(window, true, false);

        }
        // Needs an arguments Bundle to be set; with no "dim" entry the background stays dimmed.
        if (!getArguments().getBoolean("dim", true)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A resource id of 0 means no animation was chosen, which is the case unless
        // setAnimationStyle(Bottom) ran before the view was built.
        if (mAnimInRes != 0) mAnimationIn = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
        if (mAnimOutRes != 0) mAnimationOut = AnimationUtils.loadAnimation(getContext(), mAnimOutRes);
        // The enter animation is started on the content view's first layout, once it has a size;
        // the listener removes itself so the animation plays only once.
        if (mAnimInRes != 0) {
            Animation ani = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
            getAnimTarget(view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    view.removeOnLayoutChangeListener(this);
                    view.startAnimation(ani);
                }
            });
        }

        /**
         * 叉号
         */
        View v_cancel = view.findViewById(R.id.g_);
        if (v_cancel != null) {
            v_cancel.setOnClickListener(v -> getDialog().cancel());
        }

        // A tap on the background root cancels when enabled; the content child takes its own taps.
        View content = getAnimTarget(view);
        // A clickable content child consumes its own taps, so only taps on the root around it
        // reach the cancel listener below. If the root has no single child, content is the root
        // itself and any tap on it may cancel.
        if (content != view) content.setClickable(true);
        view.setOnClickListener(v -> {
            if (mCanceledOnTouchOutside) getDialog().cancel();
        });

        LogService.writeLog(getContext(), getClass().toString() + "-onViewCreated");
    }

    /**
     * Returns the view to animate: the only child when the root is a ViewGroup with exactly one
     * child, otherwise the root itself.
     */
    private View getAnimTarget(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) view);
            if (group.getChildCount() == 1) return group.getChildAt(0);
            else return view;
        } else {
            return view;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLog(getContext(), getClass().toString() + "-onDestroy");
    }

    public void setDim(boolean b) {
        // Written only before the fragment is added, because setupDialog reads the value once;
        // needs an existing arguments Bundle.
        if (!isAdded()) {
            getArguments().putBoolean("dim", b);
        }
    }

    /**
     * 设置点击背部是否退出窗口
     *
     * @param cancel true 退出窗口 false 不退出窗口
     */
    public NewExposedDialogFragment setCanceledOnTouchOutside(boolean cancel) {
        // Only stores the flag; it is read by the root click listener set in onViewCreated.
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * Copied into the tap-outside flag by setupDialog; defaults to false.
     */
    protected boolean mCancel = false;

    public NewExposedDialogFragment setMyCancelable(boolean mCancel) {
        this.mCancel = mCancel;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

    protected Animation mAnimationIn;
    protected Animation mAnimationOut;
    protected int mAnimInRes;
    protected int mAnimOutRes;
    /**
     * isTraking is set on a back or escape key down and cleared after the exit starts. inExit
     * stays true while the exit animation runs, so repeated presses do not restart it.
     */
    boolean isTraking;
    private boolean inExit = false;

    public enum AnimStyle {
        Top, Bottom
    }

    private void onBackPressed() {
        if (inExit) return;

        // The listener is attached before the animation starts and dismiss runs from
        // onAnimationEnd, so the dialog stays on screen until the animation finishes.
        if (mAnimationOut != null) {
            final View target = getAnimTarget(getView());
            mAnimationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    inExit = false;
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            target.startAnimation(mAnimationOut);
            inExit = true;
        }
    }

    public NewExposedDialogFragment setAnimationStyle(AnimStyle animStyle) {
        // Only Bottom sets resources; Top leaves the current ids, 0 by default, which means no
        // animation.
        if (animStyle == AnimStyle.Bottom) {
            mAnimInRes = R.anim.a6;
            mAnimOutRes = R.anim.a5;
        }
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The content is hidden while the fragment is paused and shown again in onResume.
        getView().setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setVisibility(View.VISIBLE);

    }
}
