// Generated code from Butter Knife. Do not modify!
package com.talrera.module.kefu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the help-desk screen's container frame and back button onto KefuActivity without wiring
 * any clicks. No tap on the back button reaches the activity through this class.
 */
public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredViewAsType(source, R.id.m9, "field 'frame'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.pf, "field 'ivBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
    target.ivBack = null;
  }
}
