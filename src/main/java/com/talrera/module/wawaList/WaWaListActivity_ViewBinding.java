// Generated code from Butter Knife. Do not modify!
package com.talrera.module.wawaList;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WaWaListActivity's swipe-refresh layout and list by id. There are no click handlers, so
 * unbind only nulls the two fields.
 */
public class WaWaListActivity_ViewBinding implements Unbinder {
  private WaWaListActivity target;

  @UiThread
  public WaWaListActivity_ViewBinding(WaWaListActivity target) {
    // Looks up from the decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaWaListActivity_ViewBinding(WaWaListActivity target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.aad, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaWaListActivity target = this.target;
    // target doubles as the cleared flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
