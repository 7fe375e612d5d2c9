// Generated code from Butter Knife. Do not modify!
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the close and content images of the home pop-up; both are kept as fields, and both clicks
 * go to the same onViewClicked(View).
 */
public class HomeActivityDialog_ViewBinding implements Unbinder {
  private HomeActivityDialog target;

  private View view7f09062d;

  private View view7f090636;

  @UiThread
  public HomeActivityDialog_ViewBinding(final HomeActivityDialog target, View source) {
    this.target = target;

    View view;
    // The found view is both cast into ivClose and kept untyped in view7f09062d, so unbind can
    // reach it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives p0, the tapped view, so it has to compare its id or identity to
        // tell the close image from the content image.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q9, "field 'ivContent' and method 'onViewClicked'");
    target.ivContent = Utils.castView(view, R.id.q9, "field 'ivContent'", ImageView.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivContent = null;

    // Detaching the listeners drops the anonymous classes, each of which holds a reference to
    // target.
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
  }
}
