/*
 * Connects WXPublicNumActivity to its QR code image and title bar by looking both up by id, and
 * drops both references on unbind.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.NewTitleBar;

public class WXPublicNumActivity_ViewBinding implements Unbinder {
  private WXPublicNumActivity target;

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong type, naming the
    // field in the message.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.sr, "field 'mIvQrcode'", ImageView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.ac3, "field 'mTitlebar'", NewTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPublicNumActivity target = this.target;
    // Only the first unbind succeeds, since it clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
    target.mTitlebar = null;
  }
}
