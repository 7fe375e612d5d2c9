/*
 * Binds a list screen layout with a ConstraintLayout root and nine required child views, including
 * two AutoToolbar instances and a RecyclerView. Inflation always goes through bind, which looks
 * the views up in declaration order. It stops at the first one missing and reports it by resource
 * name, so a built binding has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

/**
 * Fields mirror the lookups in bind, and the constructor takes them in the same order.
 */
public final class AcTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buyicon;

  @NonNull
  public final ImageView fanhui;

  /**
   * llTitle and toolbar share a type but come from separate ids, so both must exist in the layout.
   */
  @NonNull
  public final AutoToolbar llTitle;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final ObservableScrollView sc;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  /**
   * Typed as plain View, so any view class found under its id passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final ImageView viewTop;

  private AcTopicListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout buyicon,
      @NonNull ImageView fanhui, @NonNull AutoToolbar llTitle, @NonNull RecyclerView rvTopic,
      @NonNull ObservableScrollView sc, @NonNull TextView title, @NonNull AutoToolbar toolbar,
      @NonNull View viewSpace, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.buyicon = buyicon;
    this.fanhui = fanhui;
    this.llTitle = llTitle;
    this.rvTopic = rvTopic;
    this.sc = sc;
    this.title = title;
    this.toolbar = toolbar;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView; with a non-null
   * parent, the root only gets its layout params from it before the optional add.
   */
  @NonNull
  public static AcTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so whichever lookup returns null leaves its own id for
   * the message.
   */
  @NonNull
  public static AcTopicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.es;
      RelativeLayout buyicon = rootView.findViewById(id);
      if (buyicon == null) {
        break missingId;
      }

      id = R.id.lk;
      ImageView fanhui = rootView.findViewById(id);
      if (fanhui == null) {
        break missingId;
      }

      id = R.id.xh;
      AutoToolbar llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.a75;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.a7a;
      ObservableScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      // This id is read from butterknife.R rather than the imported R class; the search still runs
      // on the same tree.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aqh;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.aqi;
      ImageView viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new AcTopicListBinding((ConstraintLayout) rootView, buyicon, fanhui, llTitle, rvTopic,
          sc, title, toolbar, viewSpace, viewTop);
    }
    // getResourceName resolves the stored id against this view's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
