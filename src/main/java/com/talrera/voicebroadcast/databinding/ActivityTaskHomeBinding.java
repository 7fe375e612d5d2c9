/*
 * Binds layout R.layout.cc, rooted at a ConstraintLayout, to nine typed fields, including custom
 * AutoToolbar and ObservableScrollView views. inflate creates the tree, attaches it if asked, and
 * always ends in bind. bind resolves every child by ID and constructs the object only once all
 * nine are found; otherwise it throws, naming the first missing ID. Callers that already have the
 * inflated root can call bind directly.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

public final class ActivityTaskHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buyicon;

  @NonNull
  public final ImageView fanhui;

  @NonNull
  public final ImageView ivTop;

  /**
   * llTitle and toolbar share the AutoToolbar type but come from different IDs, xh and ac8, so
   * each refers to its own view.
   */
  @NonNull
  public final AutoToolbar llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ObservableScrollView sc;

  @NonNull
  public final Space space;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, which guarantees all nine arguments are
   * non-null.
   */
  private ActivityTaskHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buyicon, @NonNull ImageView fanhui, @NonNull ImageView ivTop,
      @NonNull AutoToolbar llTitle, @NonNull RecyclerView recycleView,
      @NonNull ObservableScrollView sc, @NonNull Space space, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyicon = buyicon;
    this.fanhui = fanhui;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.sc = sc;
    this.space = space;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent is used only for layout params.
    // Attachment happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Each null result breaks to the code after this block, leaving id at the view that was not
    // found. The order below decides which ID is reported if several are absent.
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

      id = R.id.u5;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.xh;
      AutoToolbar llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.a3f;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.a7a;
      // findViewById's result is cast to the declared type on assignment. A view with ID a7a that
      // is not an ObservableScrollView therefore fails here with ClassCastException rather than
      // coming back null.
      ObservableScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityTaskHomeBinding((ConstraintLayout) rootView, buyicon, fanhui, ivTop,
          llTitle, recycleView, sc, space, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
