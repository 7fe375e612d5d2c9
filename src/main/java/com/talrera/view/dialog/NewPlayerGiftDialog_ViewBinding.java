/*
 * ButterKnife binding for NewPlayerGiftDialog that assigns its close icon and reward image by id
 * in the constructor and sets them to null in unbind.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class NewPlayerGiftDialog_ViewBinding implements Unbinder {
  private NewPlayerGiftDialog target;

  @UiThread
  public NewPlayerGiftDialog_ViewBinding(NewPlayerGiftDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.q_, "field 'iv_close'", ImageView.class);
    target.iv_get_img = Utils.findRequiredViewAsType(source, R.id.r6, "field 'iv_get_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlayerGiftDialog target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.iv_get_img = null;
  }
}
