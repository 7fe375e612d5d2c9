/*
 * Looks up each view the activity needs inside a root view by its id, stores it in the matching
 * field, and clears all of these fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup fails at once if the id is missing or the
 * view has the wrong type, and the error message names the quoted field.
 */
package com.talrera.module.thematic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
  private SpecialTopicActivity target;

  @UiThread
  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredViewAsType(source, R.id.ato, "field 'viewTop'", ImageView.class);
    target.view_space = Utils.findRequiredView(source, R.id.atn, "field 'view_space'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ae_, "field 'toolbar'", AutoToolbar.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'rvTopic'", RecyclerView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.a94, "field 'sc'", ObservableScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.z3, "field 'llTitle'", AutoToolbar.class);
    target.buyicon = Utils.findRequiredViewAsType(source, R.id.es, "field 'buyicon'", RelativeLayout.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.m2, "field 'fanhui'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpecialTopicActivity target = this.target;
    // A second unbind call throws, because target is set to null just below, before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; after this the
    // scroll callback's sc check sees null.
    target.viewTop = null;
    target.view_space = null;
    target.toolbar = null;
    target.rvTopic = null;
    target.sc = null;
    target.title = null;
    target.llTitle = null;
    target.buyicon = null;
    target.fanhui = null;
  }
}
