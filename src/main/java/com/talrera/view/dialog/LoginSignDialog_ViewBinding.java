/*
 * Binds LoginSignDialog's views by resource id. ivBg, rvSign, tvDay, tv_content and cl_sign_reward
 * are type-checked and stored as fields. The pz view is stored as ivClose and also wired to
 * onViewClicked through a debounced listener, and the amj view only gets that listener. unbind
 * clears the fields and detaches both listeners, and a second call throws.
 */
package com.talrera.view.dialog;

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

public class LoginSignDialog_ViewBinding implements Unbinder {
    @UiThread
    public LoginSignDialog_ViewBinding(LoginSignDialog target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.pe, "field 'ivBg'", ImageView.class);
        target.rvSign=Utils.findRequiredViewAsType(source, R.id.a71, "field 'rvSign'", RecyclerView.class);
        target.tvDay=Utils.findRequiredViewAsType(source, R.id.ag_, "field 'tvDay'", TextView.class);
        target.tv_content=Utils.findRequiredViewAsType(source, R.id.afa, "field 'tv_content'", TextView.class);
        target.cl_sign_reward=Utils.findRequiredViewAsType(source, R.id.h1, "field 'cl_sign_reward'", ConstraintLayout.class);
        View view;
        // pz serves as both the ivClose field and a click source, so it goes through
        // findRequiredView and castView instead of findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
        viewPz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // amj has no dialog field; viewAmj is the only reference kept so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.amj, "method 'onViewClicked'");
        viewAmj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private LoginSignDialog target;

    @Override
    @CallSuper
    public void unbind() {
        LoginSignDialog target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBg = null;
        target.rvSign=null;
        target.tvDay=null;
        target.tv_content=null;
        target.cl_sign_reward=null;
        target.ivClose = null;
        // Removing the listeners drops their captured reference to the dialog.
        viewPz.setOnClickListener(null);
        viewPz = null;
        viewAmj.setOnClickListener(null);
        viewAmj = null;
    }

    private View viewPz;
    private View viewAmj;
}
