/*
 * Connects AppealActivity's view fields to the views in a root view, found by resource id, and
 * routes taps on six of those views to target.onViewClicked. The constructor fills every field and
 * attaches a debounced click listener to each clickable view, keeping that view in a private
 * field. unbind() later nulls the activity's fields and detaches those listeners. The two calls
 * must happen once each and in that order: unbind() on a cleared binding throws.
 */
package com.talrera.module.appeal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

/**
 * The activity gets its views only through this object, so its fields are null before construction
 * and after unbind().
 */
public class AppealActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the binding is live; unbind() uses null here to detect a second call.
     */
    private AppealActivity target;

    /**
     * Raw references to the clickable views, kept only so unbind() can remove their listeners;
     * names follow the binding, e.g. layoutView is bnJump and videoView is civVideo.
     */
    private View questionView;
    private View layoutView;
    private View otherRecordView;
    private View submitView;
    private View videoView;
    private View videoDelView;

    @UiThread
    public AppealActivity_ViewBinding(AppealActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealActivity_ViewBinding(final AppealActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent, and the quoted description appears in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
        // Clickable views are found once as plain View, cast for the field, kept in a private
        // field, and given a listener, so the field and the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.al1, "field 'tvQuestion' and method 'onViewClicked'");
        target.tvQuestion = Utils.castView(view, R.id.al1, "field 'tvQuestion'", TextView.class);
        questionView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so rapid double taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, so onViewClicked must tell the views
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.afa, "field 'tvContent'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.dh, "field 'bnJump' and method 'onViewClicked'");
        target.bnJump = Utils.castView(view2, R.id.dh, "field 'bnJump'", TextView.class);
        // bnJump is stored as layoutView; unbind() relies on this pairing.
        layoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vEmpty = Utils.findRequiredViewAsType(source, R.id.apc, "field 'vEmpty'", RelativeLayout.class);
        target.ivWawa = Utils.findRequiredViewAsType(source, R.id.ue, "field 'ivWawa'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTime'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.ak4, "field 'tvOrder'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.amn, "field 'tvStatus'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.akb, "field 'tvOtherRecord' and method 'onViewClicked'");
        target.tvOtherRecord = Utils.castView(view3, R.id.akb, "field 'tvOtherRecord'", TextView.class);
        otherRecordView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.a5w, "field 'rv'", RecyclerView.class);
        View view4 = Utils.findRequiredView(source, R.id.amq, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view4, R.id.amq, "field 'tvSubmit'", TextView.class);
        submitView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llData = Utils.findRequiredViewAsType(source, R.id.w_, "field 'llData'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.v5, "field 'layout'", ConstraintLayout.class);
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.l7, "field 'et_reason'", EditText.class);
        target.edit_tip = Utils.findRequiredViewAsType(source, R.id.ka, "field 'edit_tip'", TextView.class);
        target.tvVideoTip = Utils.findRequiredViewAsType(source, R.id.ans, "field 'tvVideoTip'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.fu, "field 'civVideo' and method 'onViewClicked'");
        // civVideo is the custom CusImageView type, so the cast fails if the layout uses a
        // different view class for this id.
        target.civVideo = Utils.castView(view5, R.id.fu, "field 'civVideo'", CusImageView.class);
        videoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete icon is bound after civVideo but is independent of it; each id is looked up
        // separately in source.
        View view6 = Utils.findRequiredView(source, R.id.u_, "field 'ivVideoDel' and method 'onViewClicked'");
        target.ivVideoDel = Utils.castView(view6, R.id.u_, "field 'ivVideoDel'", ImageView.class);
        videoDelView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.ua, "field 'ivVideoPlay'", ImageView.class);
        target.tvAppealTip1 = Utils.findRequiredViewAsType(source, R.id.adl, "field 'tvAppealTip1'", TextView.class);
        target.tvVideoTip2 = Utils.findRequiredViewAsType(source, R.id.ant, "field 'tvVideoTip2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealActivity target = this.target;
        // A second unbind() throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer reaches the activity even if a
        // later step throws.
        this.target = null;

        target.tvTitle = null;
        target.tvQuestion = null;
        target.tvContent = null;
        target.bnJump = null;
        target.vEmpty = null;
        target.ivWawa = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvOrder = null;
        target.tvStatus = null;
        target.tvOtherRecord = null;
        target.rv = null;
        target.tvSubmit = null;
        target.llData = null;
        target.layout = null;
        target.et_reason = null;
        target.edit_tip = null;
        target.tvVideoTip = null;
        target.civVideo = null;
        target.ivVideoDel = null;
        target.ivVideoPlay = null;
        target.tvAppealTip1 = null;
        target.tvVideoTip2 = null;

        // Removing each listener drops the anonymous class that captures target, so views that
        // outlive the activity do not keep it reachable.
        questionView.setOnClickListener(null);
        questionView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
        otherRecordView.setOnClickListener(null);
        otherRecordView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        videoDelView.setOnClickListener(null);
        videoDelView = null;
    }
}
