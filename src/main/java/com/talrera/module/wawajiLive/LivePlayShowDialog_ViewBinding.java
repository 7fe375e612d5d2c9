/*
 * Binds LivePlayShowDialog's text view and close button, and routes clicks through a
 * DebouncingOnClickListener to onViewClicked. unbind clears the target's field and the listener; a
 * second call throws IllegalStateException.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class LivePlayShowDialog_ViewBinding implements Unbinder {
  private LivePlayShowDialog target;

  private View hiButton;

  @UiThread
  public LivePlayShowDialog_ViewBinding(LivePlayShowDialog target, View source) {
    this.target = target;

    // Throws if the view is absent or not a TextView, so the layout must contain R.id.afa.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.afa, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hi, "method 'onViewClicked'");
    hiButton = view;
    // Debouncing ignores rapid repeat clicks, so one burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayShowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    hiButton.setOnClickListener(null);
    hiButton = null;
  }
}
