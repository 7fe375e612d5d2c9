/*
 * Looks up the single image view of BigPictureShowActivity from a root view and stores it in the
 * activity field, and clears that field again on unbind.
 */
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class BigPictureShowActivity_ViewBinding implements Unbinder {
  private BigPictureShowActivity target;

  @UiThread
  public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target) {
    // With no view given, the window decor view is the root searched for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target, View source) {
    this.target = target;

    target.ivBigPicture = Utils.findRequiredViewAsType(source, R.id.pi, "field 'ivBigPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureShowActivity target = this.target;
    // A second unbind fails, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigPicture = null;
  }
}
