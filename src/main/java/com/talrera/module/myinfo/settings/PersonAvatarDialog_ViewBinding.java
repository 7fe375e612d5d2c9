/*
 * ButterKnife binder for PersonAvatarDialog. It finds the avatar list and the save button in the
 * dialog's view and sends save clicks to target.onClick. unbind clears the list field and the
 * click listener. There is only the two-argument constructor, so the caller supplies the view
 * root.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class PersonAvatarDialog_ViewBinding implements Unbinder {
  private PersonAvatarDialog target;
  private View confirmButton;

  @UiThread
  public PersonAvatarDialog_ViewBinding(final PersonAvatarDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the ID is missing or the view is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ams, "method 'onClick'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAvatarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Clearing the listener drops the anonymous class's reference to the dialog.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
