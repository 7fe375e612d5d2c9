// Generated code from Butter Knife. Do not modify!
package com.talrera.module.common;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Each binding instance binds once and unbinds once; target stays non-null between the constructor
 * and the first unbind.
 */
public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View view7f090401;

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from source, so
    // the dialog layout must contain all four views before this constructor runs.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.l7, "field 'etReason'", EditText.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.a6s, "field 'rvReason'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.d5, "field 'bnCommit' and method 'onViewClicked'");
    target.bnCommit = view;
    // The clicked view is kept apart from target.bnCommit so unbind can still remove its listener
    // after the target's fields are cleared.
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cFrame = Utils.findRequiredView(source, R.id.hw, "field 'cFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDialog target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared before the fields, so
    // only the first call passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.rvReason = null;
    target.bnCommit = null;
    target.cFrame = null;

    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}
