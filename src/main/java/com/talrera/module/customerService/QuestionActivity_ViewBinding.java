/*
 * Connects QuestionActivity's annotated fields to the views found by id under a root view, and
 * routes clicks on the feedback view to the activity's onClick. The constructor must run after the
 * activity's content view is set, since every lookup is required and fails when the id is missing.
 * unbind reverses the work: it nulls each field and detaches the listener, and it can run only
 * once per binding.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    private View feedbackView;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        // Using the window's decor view as root lets the lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in its message, if the id is absent or the
        // view has the wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.abx, "field 'mTitleBar'", TitleBar.class);
        target.mCvAvatarQ = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mCvAvatarQ'", ImageView.class);
        target.mTvNameQ = Utils.findRequiredViewAsType(source, R.id.ajn, "field 'mTvNameQ'", TextView.class);
        target.mTvDateQ = Utils.findRequiredViewAsType(source, R.id.ag9, "field 'mTvDateQ'", TextView.class);
        target.mTvStatusQ = Utils.findRequiredViewAsType(source, R.id.amp, "field 'mTvStatusQ'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ahk, "field 'mTvFeedback' and method 'onClick'");
        target.mTvFeedback = Utils.castView(view, R.id.ahk, "field 'mTvFeedback'", TextView.class);
        // Kept so unbind can later remove the click listener from this same view.
        feedbackView = view;
        // Butterknife's debouncing listener swallows repeat clicks that arrive before it
        // re-enables, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // A second unbind call throws because target was already cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mCvAvatarQ = null;
        target.mTvNameQ = null;
        target.mTvDateQ = null;
        target.mTvStatusQ = null;
        target.mTvFeedback = null;

        // Removing the listener drops the anonymous listener's reference to the activity held
        // through target.
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
