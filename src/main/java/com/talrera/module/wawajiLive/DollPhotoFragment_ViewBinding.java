/*
 * ButterKnife binding for DollPhotoFragment. The constructor assigns the required list and title
 * views to the fragment's fields and wires the close view hi to onViewClicked. unbind nulls those
 * fields and detaches the click listener.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollPhotoFragment_ViewBinding implements Unbinder {
  private DollPhotoFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View dismissView;

  @UiThread
  public DollPhotoFragment_ViewBinding(final DollPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.a3h, "field 'recycle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hi, "method 'onViewClicked'");
    dismissView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DollPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvTitle = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
