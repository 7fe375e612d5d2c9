/*
 * Connects SubstituteActivity to its layout. The constructor looks up the list, the back button
 * and two text tabs by id and stores them in the activity's fields. It also routes clicks on four
 * views to the activity's single onClick(View), passing the clicked view. unbind undoes both steps
 * and may run only once per binding.
 */
package com.talrera.module.substitute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of SubstituteActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class SubstituteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which marks the binding as cleared.
   */
  private SubstituteActivity target;

  /**
   * The views that carry click listeners, kept only so unbind can remove those listeners later.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public SubstituteActivity_ViewBinding(SubstituteActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubstituteActivity_ViewBinding(final SubstituteActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing from the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a4o, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pf, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.pf, "field 'ivBack'", ImageView.class);
    view0 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.t7, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abz, "field 'tvCircle' and method 'onClick'");
    target.tvCircle = Utils.castView(view, R.id.abz, "field 'tvCircle'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aer, "field 'tvFriends' and method 'onClick'");
    target.tvFriends = Utils.castView(view, R.id.aer, "field 'tvFriends'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstituteActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.ivBack = null;
    target.tvCircle = null;
    target.tvFriends = null;

    // Removing each listener drops that anonymous listener's reference to the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
