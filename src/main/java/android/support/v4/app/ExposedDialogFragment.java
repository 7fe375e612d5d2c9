/*
 * Shows a dialog fragment with commits that tolerate state loss, plays optional enter and exit
 * view animations, and cancels on taps on its root view. Living in this package lets it set
 * DialogFragment's package-private fields (mDismissed, mShownByMe, mViewDestroyed, mBackStackId)
 * the way show() does. setupDialog configures the window and key handling, onViewCreated loads the
 * animations and wires the click handlers, and onBackPressed plays mAnimationOut before dismiss().
 * Arguments must exist before showing, because setupDialog and setDim read the "dim" key from
 * them.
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

public class ExposedDialogFragment extends DialogFragment {
    /**
     * Read by the root-view click handler; it starts true, but setupDialog overwrites it with
     * mCancel.
     */
    private boolean mCanceledOnTouchOutside = true;

    /**
     * Loaded in onViewCreated from the resource ids below; each stays null when its id is 0, and a
     * null mAnimationOut turns off the animated back handling.
     */
    protected Animation mAnimationIn, mAnimationOut;

    /**
     * Set by subclasses before the view is created; 0 means no animation.
     */
    protected int mAnimInRes, mAnimOutRes;

    protected boolean mCancel = false;

    /**
     * Set when BACK or ESCAPE goes down, so only a matching release starts the exit animation.
     */
    boolean isTraking;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (mAnimationOut == null) return false;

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
     * Same bookkeeping as DialogFragment.show, but it commits with commitAllowingStateLoss so it
     * can run after state is saved, and it returns the commit id that is also kept in
     * mBackStackId.
     */
    public int showAllowingLoss(FragmentTransaction transaction, String mag) {
        mDismissed = false;
        mShownByMe = true;

        transaction.add(this, mag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }

    public ExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Removes this fragment in its own commit first, then adds it again under fragmentName; any
     * exception is printed and swallowed, so the caller gets no sign of failure.
     */
    public void showAllowingLoss(FragmentManager manager, String fragmentName) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            mDismissed = false;
            mShownByMe = true;
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, fragmentName);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The touch-outside flag follows mCancel, false unless setMyCancelable was called, and
        // replaces any earlier setCanceledOnTouchOutside value.
        setCanceledOnTouchOutside(mCancel);

        dialog.setOnKeyListener(keyListener);

        Window mWindow = getDialog().getWindow();
        if (APPUtils.sdk(23))
            mWindow.setStatusBarColor(0x00000000);
        else
            WindowUtils.setStatusBarStyle(mWindow, true, false);

        // A missing key keeps the dimming; getArguments() must be non-null here.
        boolean dim = getArguments().getBoolean("dim", true);
        if (!dim) mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // A Dialog holds one key listener, so this one takes the place of keyListener set above:
        // every BACK event, down or up, is consumed, and other keys fall through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAnimInRes != 0)
            mAnimationIn = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
        if (mAnimOutRes != 0)
            mAnimationOut = AnimationUtils.loadAnimation(getContext(), mAnimOutRes);

        // A separate instance of the enter animation starts on the first layout change, once the
        // target has its size; the listener removes itself first so later relayouts don't replay
        // it.
        if (mAnimInRes != 0) {
            final Animation ani = AnimationUtils.loadAnimation(getContext(), mAnimInRes);
            getAnimTarget(view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    v.startAnimation(ani);
                }
            });
        }

        // Clicks that child views consume never reach this handler.
        view.setOnClickListener(v -> {
            if (ExposedDialogFragment.this.isCancelable() && mCanceledOnTouchOutside) {
                getDialog().cancel();
            }
        });

        // Optional view; when present it cancels without the checks above.
        View dialogStatusExt = view.findViewById(R.id.g_);
        if (dialogStatusExt != null) {
            dialogStatusExt.setOnClickListener(v -> getDialog().cancel());
        }

        LogService.log(getContext(), getClass().toString() + "-onViewCreated");
    }

    /**
     * Enter and exit animations both use this target: the only child of a single-child ViewGroup,
     * otherwise the view itself.
     */
    private View getAnimTarget(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() == 1) {
                return viewGroup.getChildAt(0);
            } else {
                return view;
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.log(getContext(), getClass().toString() + "-onDestroy");
    }

    /**
     * Works only before the fragment is added, since setupDialog has already read the flag after
     * that.
     */
    public void setDim(boolean dim) {
        if (!isAdded()) getArguments().putBoolean("dim", dim);
    }

    public ExposedDialogFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public ExposedDialogFragment setMyCancelable(boolean cancel) {
        mCancel = cancel;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    private boolean inExit = false;

    /**
     * inExit stops a second press from restarting the exit animation; onAnimationEnd clears it and
     * calls dismiss().
     */
    private void onBackPressed() {
        if (inExit) return;
        if (this.mAnimationOut != null) {
            View view = getAnimTarget(getView());
            this.mAnimationOut.setAnimationListener(new Animation.AnimationListener() {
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
            view.startAnimation(this.mAnimationOut);
            inExit = true;
        }
    }

    /**
     * GONE takes the views out of layout, whereas invisible below keeps their space.
     */
    protected void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    protected void invisible(View... views) {
        for (View view : views) view.setVisibility(View.INVISIBLE);
    }

    protected void show(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }
}
