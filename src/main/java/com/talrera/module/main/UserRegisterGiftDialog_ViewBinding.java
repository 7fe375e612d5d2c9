/*
 * Binds the dialog's two view fields to the ck and aew views of the inflated layout, and clears
 * them again on unbind.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;

public class UserRegisterGiftDialog_ViewBinding implements Unbinder {
  private UserRegisterGiftDialog target;

  @UiThread
  public UserRegisterGiftDialog_ViewBinding(UserRegisterGiftDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, so a layout
    // without ck or aew fails here.
    target.base = Utils.findRequiredViewAsType(source, R.id.ck, "field 'base'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.aew, "field 'tvCoin'", ComposeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterGiftDialog target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base = null;
    target.tvCoin = null;
  }
}
