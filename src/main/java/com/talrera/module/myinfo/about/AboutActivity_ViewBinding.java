// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the about screen's version text, the rlMark row and the tv_compony text, and sends taps on
 * rlMark to onViewClicked.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f090069;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming tvCurVersion if this id is missing or its view is not a
    // TextView.
    target.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.ag1, "field 'tvCurVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a4w, "field 'rlMark' and method 'onViewClicked'");
    target.rlMark = Utils.castView(view, R.id.a4w, "field 'rlMark'", RelativeLayout.class);
    view7f090069 = view;
    // rlMark is the one click target in this binding. The debouncing listener ignores taps that
    // repeat before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_compony = Utils.findRequiredViewAsType(source, R.id.af7, "field 'tv_compony'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurVersion = null;
    target.rlMark = null;
    target.tv_compony = null;

    // Removing the listener drops its reference to the activity.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
