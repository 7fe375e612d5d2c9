/*
 * Dialog fragment that plays optional enter and exit animations, turns Back and Escape into an
 * animated dismissal, and posts EventTypes.ClearNavigation when dismissed. Animation resources
 * come from animInRes and animOutRes, set directly or through setAnimationStyle before
 * onViewCreated loads them. keyListener, onBackPressed and the exit animation's end callback share
 * the isTraking and inExit flags. setupDialog applies canceledOnTouchOutside and the "dim"
 * argument to the window, and onPause and onResume hide and restore the root view.
 */
package androidx.frgment.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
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
import com.talrera.fastwawa.R;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.StatusBarUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

public class NewExposedDialogFragment extends DialogFragment {

    private DialogInterface.OnDismissListener dismissListener;
    /**
     * 0 means no animation; any nonzero value must be set before onViewCreated.
     */
    protected int animInRes, animOutRes;
    protected Animation animationIn, animationOut;
    /**
     * Defaults to true and is handed to the Dialog in setupDialog, so it must be set before then.
     */
    private boolean canceledOnTouchOutside = true;
    protected boolean myCancelable = false;
    /**
     * Consumes the down of Back or Escape, then starts the exit animation on the matching up;
     * without an exit animation it returns false for every key.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (animationOut == null) return false;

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
    boolean isTraking;

    /**
     * Animates the only child of a single-child ViewGroup, otherwise the root itself.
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
     * Guards onBackPressed against restarting the exit animation while it runs.
     */
    private boolean inExit = false;

    private void onBackPressed() {
        if (inExit) {
            return;
        }
        if (animationOut != null) {
            final View target = getAnimTarget(getView());
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // dismiss is deferred to here, so the dialog stays visible until the exit
                    // animation completes.
                    inExit = false;
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(animationOut);
            inExit = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLog(getContext(), this.getClass().toString() + "-" + "onDestroy");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs first, then the event, then super.onDismiss.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        EventBus.getDefault().post(new EventTypes.ClearNavigation());
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // getView() must be non-null here; the root stays GONE until onResume makes it visible
        // again.
        getView().setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (animInRes != 0) animationIn = AnimationUtils.loadAnimation(getContext(), animInRes);
        // The enter animation plays a separately loaded instance, leaving the animationIn field
        // for subclasses.
        if (animOutRes != 0) animationOut = AnimationUtils.loadAnimation(getContext(), animOutRes);
        if (animInRes != 0) {
            final Animation animationIn = AnimationUtils.loadAnimation(getContext(), animInRes);
            final View target = getAnimTarget(view);
            // Waits for the first layout so the target has its size, then removes itself so the
            // animation plays once.
            target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    v.startAnimation(animationIn);
                }
            });
        }

        // Optional view; when present, clicking it cancels the dialog.
        View hi = view.findViewById(R.id.hi);
        if (hi != null) {
            hi.setOnClickListener((View v) -> {
                getDialog().cancel();
            });
        }
        LogService.writeLog(getContext(), this.getClass().toString() + "-" + "onViewCreated");
    }

    /**
     * Only Bottom assigns resources; Top leaves animInRes and animOutRes unchanged, so with their
     * defaults of 0 no animations play.
     */
    public NewExposedDialogFragment setAnimationStyle(AnimStyle animStyle){
        if (animStyle == AnimStyle.Bottom){
            animInRes = R.anim.ai;
            animOutRes = R.anim.ah;
        }
        return this;
    }


    public NewExposedDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public void setDim(boolean isDim) {
        // Only takes effect before the fragment is added and needs arguments already set;
        // setupDialog treats a missing flag as true.
        if (!isAdded()) {
            getArguments().putBoolean("dim", isDim);
        }
    }

    public NewExposedDialogFragment setMyCancelable(boolean myCancelable) {
        this.myCancelable = myCancelable;
        return this;
    }

    public NewExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // With no wrapper, a Back press that keyListener declines falls through to the Dialog's
        // own Back handling.
        dialog.setOnKeyListener(keyListener);

        final Window w = getDialog().getWindow();
        if (APPUtils.sdk(23)) {
            w.setStatusBarColor(Color.TRANSPARENT);
        } else {
            StatusBarUtil.setStatusBarTranslucent(w, true, false);
        }

        // Only an explicit false clears FLAG_DIM_BEHIND.
        if (!getArguments().getBoolean("dim", true)) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    public enum AnimStyle {
        Top, Bottom
    }

    /**
     * 解决一个Java lang IllegalStateException：出现commit allowing state loss in android
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        try {
            // Marks the fragment as shown via DialogFragment's private fields, then always adds it
            // under tag with commitAllowingStateLoss; a reflection failure skips the add.
            Class<?> cls = Class.forName("androidx.fragment.app.DialogFragment");
            Field field = cls.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            Field fieldShown = cls.getDeclaredField("mShownByMe");
            fieldShown.setAccessible(true);
            fieldShown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
