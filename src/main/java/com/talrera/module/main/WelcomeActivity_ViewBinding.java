// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.talrera.module.main.welcome.ScalableVideoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the splash screen's views, including the ScalableVideoView, and sends taps on viewBg and
 * vJump to one onViewClicked.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f09034a;

  private View view7f090336;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.pn, "field 'ivBottom'", ImageView.class);
    // viewBg is both a stored ImageView and a click target. Its view is kept in view7f09034a so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.aq5, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = Utils.castView(view, R.id.aq5, "field 'viewBg'", ImageView.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.aip, "field 'tvJump'", TextView.class);
    view = Utils.findRequiredView(source, R.id.api, "field 'vJump' and method 'onViewClicked'");
    // vJump is stored as a plain View with no cast, so any view type at this id satisfies it.
    target.vJump = view;
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video = Utils.findRequiredViewAsType(source, R.id.apx, "field 'video'", ScalableVideoView.class);
    // tvMaintain is taken without a type check. For this View assignment to compile, its field
    // must be declared View or a supertype.
    target.tvMaintain = Utils.findRequiredView(source, R.id.amu, "field 'tvMaintain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBottom = null;
    target.viewBg = null;
    target.tvJump = null;
    target.vJump = null;
    target.video = null;
    target.tvMaintain = null;

    // Listeners are removed after the fields are cleared; the two held views are the only
    // remaining references to them.
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
