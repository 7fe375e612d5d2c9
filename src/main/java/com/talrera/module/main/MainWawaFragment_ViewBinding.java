// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the one list of MainWawaFragment from the view the fragment passes in. There is no click
 * wiring and no window-based constructor.
 */
public class MainWawaFragment_ViewBinding implements Unbinder {
  private MainWawaFragment target;

  @UiThread
  public MainWawaFragment_ViewBinding(MainWawaFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWawaFragment target = this.target;
    // Throws on a second unbind, so unbind once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
