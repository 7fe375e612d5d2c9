/*
 * Binds the guide dialog's single ImageView by id and clears it again on unbind.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ShowBaojiaDialogGuide_ViewBinding implements Unbinder {
  private ShowBaojiaDialogGuide target;

  @UiThread
  public ShowBaojiaDialogGuide_ViewBinding(ShowBaojiaDialogGuide target) {
    // With no source view given, the dialog window's decor view becomes the root for the id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBaojiaDialogGuide_ViewBinding(ShowBaojiaDialogGuide target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not an
    // ImageView.
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.r4, "field 'ivGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBaojiaDialogGuide target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;
  }
}
