/*
 * Connects the views of PhoneLoginActivityPerson to its fields and sends their clicks back to it.
 * The constructor finds each view by id under the given root and casts it to the field's type. It
 * gives the four tappable views (code, agreement, login, skip) a debouncing listener that calls
 * onViewClicked. Those views are also kept here so that unbind can clear the activity's fields and
 * then detach their listeners; unbind can run only once.
 */
package com.talrera.module.main.catchTochatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class PhoneLoginActivityPerson_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, where null means the bindings were already released.
     */
    private PhoneLoginActivityPerson target;

    /**
     * Views that carry click listeners, kept only so that unbind can remove them.
     */
    private View viewCode;

    private View viewLogin;

    private View viewSkip;

    private View viewAgreement;

    @UiThread
    public PhoneLoginActivityPerson_ViewBinding(PhoneLoginActivityPerson target) {
        // Without an explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginActivityPerson_ViewBinding(final PhoneLoginActivityPerson target, View source) {
        this.target = target;

        View view;
        // Required lookups throw an exception naming the field when the id is missing or the view
        // is of another type.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.l9, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.kw, "field 'mEtCode'", EditText.class);
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.ac0, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.ac0, "field 'mTvCode'", TextView.class);
        viewCode = view;
        // Every tappable view forwards to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view has no click handler, so it gets no listener and no kept reference.
        target.mLlInput = Utils.findRequiredViewAsType(source, R.id.wk, "field 'mLlInput'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.aan, "field 'mTvAgreement' and method 'onViewClicked'");
        target.mTvAgreement = Utils.castView(view, R.id.aan, "field 'mTvAgreement'", TextView.class);
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ag1, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.ag1, "field 'mTvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ej, "field 'bnSkip' and method 'onViewClicked'");
        target.bnSkip = Utils.castView(view, R.id.ej, "field 'bnSkip'", TextView.class);
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginActivityPerson target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvCode = null;
        target.mLlInput = null;
        target.mTvAgreement = null;
        target.mTvLogin = null;
        target.title = null;
        target.bnSkip = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        viewCode.setOnClickListener(null);
        viewCode = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
