/*
 * Connects FaceToFaceActivity's titleBar and qr fields to views R.id.abx and R.id.a2l, and clears
 * them again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public class FaceToFaceActivity_ViewBinding implements Unbinder {
  private FaceToFaceActivity target;

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abx, "field 'titleBar'", TitleBar.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.a2l, "field 'qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceToFaceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qr = null;
  }
}
