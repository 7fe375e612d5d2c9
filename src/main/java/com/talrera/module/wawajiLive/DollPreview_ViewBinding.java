/*
 * ButterKnife binding that assigns the preview's image, name text and bubble view from the source
 * view to DollPreview's fields. unbind clears them, and calling it a second time throws
 * IllegalStateException.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollPreview_ViewBinding implements Unbinder {
  private DollPreview target;

  @UiThread
  public DollPreview_ViewBinding(DollPreview target, View source) {
    this.target = target;

    target.ivPvDoll = Utils.findRequiredViewAsType(source, R.id.sn, "field 'ivPvDoll'", ImageView.class);
    target.tvPvDoll = Utils.findRequiredViewAsType(source, R.id.akw, "field 'tvPvDoll'", TextView.class);
    // The bubble is looked up with findRequiredView and no cast, since DollPreview declares it as
    // a plain View.
    target.vBubble = Utils.findRequiredView(source, R.id.ap6, "field 'vBubble'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DollPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPvDoll = null;
    target.tvPvDoll = null;
    target.vBubble = null;
  }
}
