/*
 * Holds typed references to the views of one dialog layout: a RecyclerView, four TextViews and a
 * ShapeView under a ConstraintLayout root. Both inflate overloads end in bind, and callers can
 * also hand an already inflated view to bind directly. bind looks up each view under the root and
 * then either returns a fully populated instance or throws, so a caller never holds a binding with
 * a missing view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * set of views is fixed for the binding's lifetime.
 */
public final class DialogOrderModifyAddrBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAddr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  private DialogOrderModifyAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAddr,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull ShapeView viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddAddr = tvAddAddr;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderModifyAddrBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. The block
    // otherwise ends in a return, so control never falls through to the throw on success.
    missingId: {
      id = R.id.a3h;
      RecyclerView recyclerView = rootView.findViewById(R.id.a3h);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView tvAddAddr = rootView.findViewById(R.id.ad4);
      if (tvAddAddr == null) {
        break missingId;
      }

      id = R.id.aeg;
      TextView tvCancel = rootView.findViewById(R.id.aeg);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvConfirm = rootView.findViewById(R.id.af8);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aq5;
      ShapeView viewBg = rootView.findViewById(R.id.aq5);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new DialogOrderModifyAddrBinding((ConstraintLayout) rootView, recyclerView, tvAddAddr,
          tvCancel, tvConfirm, tvTitle, viewBg);
    }
    // Reached only by a break, with id holding the first ID in lookup order that was not found.
    // For example, a root lacking tvAddAddr passes the first lookup, stops at the second, and
    // reports the full resource name of R.id.ad4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
