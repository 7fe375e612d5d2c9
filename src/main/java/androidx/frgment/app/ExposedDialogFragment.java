/*
 * Base dialog fragment that plays optional enter and exit view animations, routes Back and Escape
 * through an exit animation before dismissing, styles the dialog window, and posts
 * EventTypes.ClearNavigation on every dismissal. Subclasses set mAnimInRes and mAnimOutRes before
 * onViewCreated, which loads them. keyListener, onBackPressed and the onAnimationEnd callback
 * share the isTraking and inExit flags. setupDialog reads mCanceledOnTouchOutside and the "dim"
 * argument, so setCanceledOnTouchOutside and setDim must run before the dialog is set up.
 * showAllowingLoss is a reflection-based alternative to show() that never throws on a state-saved
 * FragmentManager.
 */
package androidx.frgment.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrera.bean.EventTypes;
import com.talrera.compose.util.LUtils;
import com.talrera.fastwawa.R;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.StatusBarUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

public class ExposedDialogFragment extends DialogFragment {

    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Animation resource ids for enter and exit; 0 means none, and the matching Animation field
     * then stays null.
     */
    protected int mAnimInRes, mAnimOutRes;
    /**
     * A null mAnimationOut turns off the Back interception entirely: keyListener returns false for
     * every key.
     */
    protected Animation mAnimationIn, mAnimationOut;
    /**
     * Read by setupDialog for the Dialog itself and by the root click handler in onViewCreated.
     */
    private boolean mCanceledOnTouchOutside = false;
    /**
     * Consumes the down of Back or Escape and marks isTraking; only a following up starts the exit
     * animation, so an up whose down it never saw falls through to default handling.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (mAnimationOut == null) return false;

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    isTraking = true;
                    return true;
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (isTraking) {
                        onBackPressed();
                        isTraking = false;
                        return true;
                    }
                }
            }
            return false;
        }
    };
    /**
     * Set on key down and cleared on the matching key up, linking the two events.
     */
    boolean isTraking;

    /**
     * For a ViewGroup with exactly one child, the child is animated, e.g. a full-window frame
     * wrapping a card animates the card; with zero or several children, or a plain View, the root
     * itself is animated.
     */
    private View getAnimTarget(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            if (group.getChildCount() == 1) {
                root = group.getChildAt(0);
            }
        }
        return root;
    }

    /**
     * True from the start of the exit animation until it ends, so repeated Back presses don't
     * restart it.
     */
    private boolean inExit = false;

    /**
     * The fragment is dismissed only when the exit animation ends, so it stays on screen for the
     * whole animation.
     */
    private void onBackPressed() {
        if (inExit) {
            return;
        }
        if (mAnimationOut != null) {
            final View target = getAnimTarget(getView());
            // The listener is attached on each call because the same Animation instance is reused.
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

    /**
     * GONE removes the views from layout, while invisible() keeps their space.
     */
    public void hide(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    protected void invisible(View... views) {
        for (View v : views) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // When hosted by WaWaLiveRoomActivity, hides the activity's navigation bar again once the
        // dialog is destroyed.
        if (getActivity() != null && getActivity() instanceof WaWaLiveRoomActivity) {
            LUtils.hideNavigationBar(getActivity().getWindow());
        }
        super.onDestroy();
        LogService.writeLog(getContext(), this.getClass().toString() + "-" + "onDestroy");
    }

    /**
     * Clears pending messages of the dialog's internal listener handler.
     */
    @Override
    public void onDestroyView() {
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // The field is looked up by name on the Dialog's runtime class; any failure, such
                // as NoSuchFieldException, is printed and super.onDestroyView still runs.
                Field declaredField = dialog.getClass().getDeclaredField("mListenersHandler");
                declaredField.setAccessible(true);
                Handler handler = (Handler) declaredField.get(dialog);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener and the event run before super.onDismiss, which removes the
        // fragment.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        EventBus.getDefault().post(new EventTypes.ClearNavigation());
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mAnimationIn is kept for subclasses; the enter animation itself plays a separately
        // loaded instance.
        if (mAnimInRes != 0) mAnimationIn = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
        if (mAnimOutRes != 0) mAnimationOut = AnimationUtils.loadAnimation(getContext(), mAnimOutRes);
        if (mAnimInRes != 0) {
            final Animation animationIn = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
            final View target = getAnimTarget(view);
            // Starts the enter animation at the first layout pass, once the target has its size;
            // the listener removes itself so later relayouts don't replay it.
            target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    v.startAnimation(animationIn);
                }
            });
        }
        // Only clicks on the root that child views don't consume reach here, and they cancel only
        // when both cancelable and mCanceledOnTouchOutside hold.
        view.setOnClickListener((View v) -> {
            if (isCancelable() && mCanceledOnTouchOutside) getDialog().cancel();
        });

        // A view with id hi is optional; when the layout has one, clicking it cancels the dialog.
        View hi = view.findViewById(R.id.hi);
        if (hi != null) {
            hi.setOnClickListener((View v) -> {
                getDialog().cancel();
            });
        }
        LogService.writeLog(getContext(), this.getClass().toString() + "-" + "onViewCreated");
    }

    public ExposedDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Only takes effect before the fragment is added, and needs arguments already set; setupDialog
     * reads the flag.
     */
    public void setDim(boolean isDim) {
        if (!isAdded()) {
            getArguments().putBoolean("dim", isDim);
        }
    }

    public ExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // Replaced by the wrapping listener at the end of this method, which still delegates to
        // it.
        dialog.setOnKeyListener(keyListener);

        final Window w = getDialog().getWindow();
        if (APPUtils.sdk(23)) {
            w.setStatusBarColor(Color.TRANSPARENT);
            // Reapplies the decor view's current system UI flags unchanged.
            int uiOption = w.getDecorView().getSystemUiVisibility();
            w.getDecorView().setSystemUiVisibility(uiOption);

            if (APPUtils.isXiaoMi()) {
                // On devices matched by APPUtils.isXiaoMi the navigation bar is hidden with sticky
                // immersive mode and made translucent.
                uiOption = uiOption | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                w.getDecorView().setSystemUiVisibility(uiOption);
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } else {
            StatusBarUtil.setStatusBarTranslucent(w, true, false);
        }

        // Default true keeps the dim; only an explicit false clears FLAG_DIM_BEHIND.
        if (getArguments() != null && !getArguments().getBoolean("dim", true)) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Set regardless; it has no visible effect once FLAG_DIM_BEHIND was cleared above.
        w.setDimAmount(0.5f);
        // Back is consumed on both down and up, so default handling never closes the dialog; only
        // keyListener, which sees it first, closes it through the exit animation when one is set.
        // Other keys go to keyListener, then to default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    keyListener.onKey(dialog, keyCode, event);
                    return true;
                } else {
                    return keyListener.onKey(dialog, keyCode, event);
                }
            }
        });
    }

    public void show(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解决一个Java lang IllegalStateException：出现commit allowing state loss in android
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe as show() would, then
            // commits with commitAllowingStateLoss, which does not throw when state is already
            // saved.
            Class<?> cls = Class.forName("androidx.fragment.app.DialogFragment");
            Field field = cls.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            Field fieldShown = cls.getDeclaredField("mShownByMe");
            fieldShown.setAccessible(true);
            fieldShown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            // An already added fragment is only made visible again; otherwise it is added under
            // tag.
            if (this.isAdded()) {
                ft.show(this).commitAllowingStateLoss();
            } else {
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
