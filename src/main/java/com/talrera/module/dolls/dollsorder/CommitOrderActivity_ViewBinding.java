/*
 * Wires a CommitOrderActivity to its layout. The constructor finds each required view under a root
 * view and stores it in the activity's matching field. Seven of those views also get a debouncing
 * click listener that forwards every click to the activity's single onViewClicked handler. The
 * binder keeps those seven views in its own fields so that unbind can detach their listeners.
 * Build it once on the UI thread and unbind it once: a second unbind throws, and after unbind
 * every bound activity field is null.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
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
import com.talrera.view.ShapeView;

public class CommitOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null from construction until unbind, and a null value here
     * is how unbind detects a repeated call.
     */
    private CommitOrderActivity target;

    /**
     * Views that carry click listeners. They are kept only so unbind can remove those listeners;
     * nulling the activity fields does not reach them.
     */
    private View viewOrderCommit;
    private View viewProblem;
    private View viewChooseExpress;
    private View viewShape;
    private View viewRmb;
    private View viewSelectAll;
    private View viewClickOnly;

    /**
     * Binds against the window's decor view, so every id is searched in the whole activity window.
     * The activity's content must already be set, or the required lookups fail.
     */
    @UiThread
    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Each findRequired call throws IllegalStateException when its id
     * is absent, naming the field or method from its description string. So a layout that drops
     * any of these views fails here rather than later with a null field.
     */
    @UiThread
    public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each view that needs both a field and a listener.
        View view;
        target.clCatch = Utils.findRequiredViewAsType(source, R.id.ga, "field 'clCatch'", ConstraintLayout.class);
        target.clActivity = Utils.findRequiredViewAsType(source, R.id.g0, "field 'clActivity'", ConstraintLayout.class);
        // The view is looked up untyped first because it gets both the typed field and the click
        // listener. castView then throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.ak5, "field 'tvOrderCommit' and method 'onViewClicked'");
        target.tvOrderCommit = Utils.castView(view, R.id.ak5, "field 'tvOrderCommit'", TextView.class);
        viewOrderCommit = view;
        // In Butterknife, a debouncing listener ignores clicks that arrive before its re-enable
        // post runs on the main thread, so a fast double tap reaches onViewClicked once. All seven
        // listeners call the same method, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain bindings with no listener: findRequiredViewAsType finds and casts in one step.
        target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a69, "field 'rvDoll'", RecyclerView.class);
        target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.ade, "field 'tvAnnounce'", TextView.class);
        // Bound as a plain View, so any view type under this id is accepted.
        target.vAnnounce = Utils.findRequiredView(source, R.id.ap3, "field 'vAnnounce'");
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.afi, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sm, "field 'ivProblem' and method 'onViewClicked'");
        target.ivProblem = Utils.castView(view, R.id.sm, "field 'ivProblem'", ImageView.class);
        viewProblem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.iv_notify = Utils.findRequiredViewAsType(source, R.id.s9, "field 'iv_notify'", ImageView.class);
        target.tvInputReceiveAddr = Utils.findRequiredViewAsType(source, R.id.aic, "field 'tvInputReceiveAddr'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.alb, "field 'tvRealName'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.akj, "field 'tvPhoneNumber'", TextView.class);
        target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ald, "field 'tvReceiveAddr'", TextView.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.apk, "field 'vLine1'");
        target.tokenMail = Utils.findRequiredViewAsType(source, R.id.ac6, "field 'tokenMail'", TextView.class);
        target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.ahp, "field 'tvFreeCount'", TextView.class);
        target.vExpressFree = Utils.findRequiredViewAsType(source, R.id.le, "field 'vExpressFree'", TextView.class);
        target.vExpressIndy = Utils.findRequiredViewAsType(source, R.id.apd, "field 'vExpressIndy'", ImageView.class);
        // The whole row is bound as a RelativeLayout, so a click anywhere in it reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.d3, "field 'bnChooseExpress' and method 'onViewClicked'");
        target.bnChooseExpress = Utils.castView(view, R.id.d3, "field 'bnChooseExpress'", RelativeLayout.class);
        viewChooseExpress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.aoz, "field 'shapeCheck' and method 'onViewClicked'");
        target.shapeCheck = Utils.castView(view, R.id.aoz, "field 'shapeCheck'", ShapeView.class);
        viewShape = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.aho, "field 'tvFree'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.agg, "field 'tvDesc'", TextView.class);
        target.tvRmbMoney = Utils.findRequiredViewAsType(source, R.id.alq, "field 'tvRmbMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alp, "field 'tvRmb' and method 'onViewClicked'");
        target.tvRmb = Utils.castView(view, R.id.alp, "field 'tvRmb'", TextView.class);
        viewRmb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.conSelectPay = Utils.findRequiredViewAsType(source, R.id.hn, "field 'conSelectPay'", ConstraintLayout.class);
        target.tokenTotal = Utils.findRequiredViewAsType(source, R.id.ac7, "field 'tokenTotal'", TextView.class);
        target.perNormal = Utils.findRequiredViewAsType(source, R.id.a17, "field 'perNormal'", ConstraintLayout.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.g7, "field 'clBottom'", ConstraintLayout.class);
        target.rvFree = Utils.findRequiredViewAsType(source, R.id.a6d, "field 'rvFree'", RecyclerView.class);
        target.tvTitleFree = Utils.findRequiredViewAsType(source, R.id.anf, "field 'tvTitleFree'", TextView.class);
        target.tvControl = Utils.findRequiredViewAsType(source, R.id.afd, "field 'tvControl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.am3, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.am3, "field 'tvSelectAll'", TextView.class);
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view gets a listener but no activity field. Its description therefore names only
        // the method, and afterwards it is reachable only through viewClickOnly.
        view = Utils.findRequiredView(source, R.id.a55, "method 'onViewClicked'");
        viewClickOnly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches the listeners. Call it once, when the
     * activity no longer needs its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommitOrderActivity target = this.target;
        // A second call finds target already null and throws instead of touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset, including those of the listener views, so
        // the activity holds no view references after unbind.
        target.clCatch = null;
        target.clActivity = null;
        target.tvOrderCommit = null;
        target.rvDoll = null;
        target.tvAnnounce = null;
        target.vAnnounce = null;
        target.tvTotalFee = null;
        target.ivProblem = null;
        target.iv_notify = null;
        target.tvInputReceiveAddr = null;
        target.tvRealName = null;
        target.tvPhoneNumber = null;
        target.tvReceiveAddr = null;
        target.vLine1 = null;
        target.tokenMail = null;
        target.tvFreeCount = null;
        target.vExpressFree = null;
        target.vExpressIndy = null;
        target.bnChooseExpress = null;
        target.shapeCheck = null;
        target.tvFree = null;
        target.tvDesc = null;
        target.tvRmbMoney = null;
        target.tvRmb = null;
        target.conSelectPay = null;
        target.tokenTotal = null;
        target.perNormal = null;
        target.clBottom = null;
        target.rvFree = null;
        target.tvTitleFree = null;
        target.tvControl = null;
        target.tvSelectAll = null;

        // Removing each listener drops the view's reference to its anonymous listener, which
        // captures the activity. Only after that are the binder's own references released.
        viewOrderCommit.setOnClickListener(null);
        viewOrderCommit = null;
        viewProblem.setOnClickListener(null);
        viewProblem = null;
        viewChooseExpress.setOnClickListener(null);
        viewChooseExpress = null;
        viewShape.setOnClickListener(null);
        viewShape = null;
        viewRmb.setOnClickListener(null);
        viewRmb = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewClickOnly.setOnClickListener(null);
        viewClickOnly = null;
    }
}
