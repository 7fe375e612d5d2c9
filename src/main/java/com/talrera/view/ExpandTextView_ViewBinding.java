/*
 * Butter Knife binding for ExpandTextView. The constructor looks up three child views by id in the
 * source view and stores them in the target's fields, and unbind sets those fields to null. unbind
 * clears the stored target first, so a second call throws IllegalStateException.
 */
package com.talrera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ExpandTextView_ViewBinding implements Unbinder {
  private ExpandTextView target;

  @UiThread
  public ExpandTextView_ViewBinding(ExpandTextView target) {
    // The ExpandTextView itself is used as the view to search.
    this(target, target);
  }

  @UiThread
  public ExpandTextView_ViewBinding(ExpandTextView target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.ak9, "field 'mText'", TextView.class);
    target.mExpandText = Utils.findRequiredViewAsType(source, R.id.ah6, "field 'mExpandText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.a7i, "field 'scrollView'", CustomNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mExpandText = null;
    target.scrollView = null;
  }
}
