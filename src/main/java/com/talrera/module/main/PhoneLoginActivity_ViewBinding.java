// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the phone login screen. The login button, the agreement check icon and the send-code label
 * each get a listener that ends in onViewClicked. The agreement panel and its two texts, both
 * input fields and the title are bound without one. onViewClicked therefore has to branch on the
 * clicked view.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * view7f09025a, view7f09062b and view7f0901c5 keep the login button, the check icon and the
   * send-code label so that unbind can remove their listeners.
   */
  private View view7f09025a;

  private View view7f09062b;

  private View view7f0901c5;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The window's decor view is the search root, so bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops with an exception at the first id missing from the layout, before any later
    // field is set.
    view = Utils.findRequiredView(source, R.id.aj0, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.aj0, "field 'tvLogin'", TextView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.px, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.px, "field 'ivCheck'", ImageView.class);
    view7f09062b = view;
    // A quick second tap on any of these debounced views, before the main thread has processed the
    // first, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clXieyi = Utils.findRequiredViewAsType(source, R.id.h_, "field 'clXieyi'", ConstraintLayout.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.aoe, "field 'tvXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.aog, "field 'tvYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aev, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.aev, "field 'mTvCode'", TextView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two inputs carry no listener here, so this class does not observe their text changes.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ks, "field 'mEtCode'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.l4, "field 'mEtPhone'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Unbinding twice throws, so call unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.ivCheck = null;
    target.clXieyi = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.mTvCode = null;
    target.mEtCode = null;
    target.mEtPhone = null;
    target.title = null;

    // Each listener captured the activity, so removing it ends that reference.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
