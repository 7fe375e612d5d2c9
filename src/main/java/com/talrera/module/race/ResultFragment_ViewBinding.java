// Generated code from Butter Knife. Do not modify!
package com.talrera.module.race;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ResultFragment's image and text fields from the inflated layout and routes bn_next clicks
 * to onViewClicked; unbind undoes both.
 */
public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  /**
   * Holds the clicked view so unbind can remove the listener from the same view that received it.
   */
  private View view7f090432;

  @UiThread
  public ResultFragment_ViewBinding(final ResultFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.op, "field 'iv3'", ImageView.class);
    // One lookup serves both the bn_next field and its click handler, so the view is fetched once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.e2, "field 'bn_next' and method 'onViewClicked'");
    target.bn_next = Utils.castView(view, R.id.e2, "field 'bn_next'", TextView.class);
    view7f090432 = view;
    // A debouncing listener filters rapid repeated taps, so onViewClicked is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRet1 = Utils.findRequiredViewAsType(source, R.id.aii, "field 'tvRet1'", TextView.class);
    target.tvRetGreet = Utils.findRequiredViewAsType(source, R.id.aij, "field 'tvRetGreet'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.oj, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.om, "field 'iv2'", ImageView.class);
    target.iv_caidai = Utils.findRequiredViewAsType(source, R.id.q2, "field 'iv_caidai'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.po, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the old view hierarchy.
    target.iv3 = null;
    target.bn_next = null;
    target.tvRet1 = null;
    target.tvRetGreet = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv_caidai = null;
    target.ivBg = null;

    // Removing the listener drops the anonymous listener's reference back to target.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
  }
}
