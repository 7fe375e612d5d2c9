/*
 * Connects AppealRecordActivity's view fields to views found by resource id under a root view, and
 * sends taps on ivWelfare and stWelfare to target.onViewClicked through debounced listeners.
 * unbind() nulls the fields and detaches both listeners, and may be called only once.
 */
package com.talrera.module.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppealRecordActivity_ViewBinding implements Unbinder {
    private AppealRecordActivity target;

    /**
     * Kept only so unbind() can remove the listeners; welfareView holds stWelfare.
     */
    private View ivWelfareView;
    private View welfareView;

    @UiThread
    public AppealRecordActivity_ViewBinding(AppealRecordActivity target) {
        // Uses the decor view, so the activity must have set its content view before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealRecordActivity_ViewBinding(final AppealRecordActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw IllegalStateException naming the field.
        target.rvAppealRecord = Utils.findRequiredViewAsType(source, R.id.a5z, "field 'rvAppealRecord'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a8i, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
        View view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
        target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
        ivWelfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views share onViewClicked, which must branch on v.getId().
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so the layout may use any view class for this id.
        target.ivWelfareBg = Utils.findRequiredView(source, R.id.uj, "field 'ivWelfareBg'");
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvWelfare'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.a_c, "field 'stWelfare' and method 'onViewClicked'");
        target.stWelfare = Utils.castView(view2, R.id.a_c, "field 'stWelfare'", ShapeText.class);
        welfareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealRecordActivity target = this.target;
        // Guards against a second unbind(); target is null once cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAppealRecord = null;
        target.smartRefreshLayout = null;
        target.clWelfare = null;
        target.ivWelfare = null;
        target.ivWelfareBg = null;
        target.tvWelfare = null;
        target.stWelfare = null;

        // Detaching the listeners releases their captured reference to the activity.
        ivWelfareView.setOnClickListener(null);
        ivWelfareView = null;
        welfareView.setOnClickListener(null);
        welfareView = null;
    }
}
