/*
 * Binds NewFaceToFaceActivity's three view fields by id from a root view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType looks up each id and casts it, and its string names the field for error
 * messages.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class NewFaceToFaceActivity_ViewBinding implements Unbinder {
  private NewFaceToFaceActivity target;

  @UiThread
  public NewFaceToFaceActivity_ViewBinding(NewFaceToFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFaceToFaceActivity_ViewBinding(NewFaceToFaceActivity target, View source) {
    this.target = target;

    target.qr = Utils.findRequiredViewAsType(source, R.id.a0z, "field 'qr'", ImageView.class);
    target.faceTitleBack = Utils.findRequiredViewAsType(source, R.id.ln, "field 'faceTitleBack'", ImageView.class);
    target.faceTv2 = Utils.findRequiredViewAsType(source, R.id.lp, "field 'faceTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFaceToFaceActivity target = this.target;
    // unbind nulls the target along with the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qr = null;
    target.faceTitleBack = null;
    target.faceTv2 = null;
  }
}
