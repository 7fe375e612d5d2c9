/*
 * Binds a dialog layout to five typed fields: a RecyclerView, a plain View, two ShapeText views
 * and a TextView. Both inflate overloads route through bind. bind checks each required child in
 * turn and stops at the first that is missing, reporting it by resource name. If all are found, it
 * returns a binding whose root is the layout's top ConstraintLayout.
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
import com.talrera.view.ShapeText;

public final class DialogChangeDollsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View space;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeDollsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull View space, @NonNull ShapeText stLeft,
      @NonNull ShapeText stRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.space = space;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDollsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDollsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added manually if attachToParent is true. This
    // keeps the parent-derived layout params without letting the inflater return the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDollsNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing lookup into a single exit path, with id left at the
    // failing view's id.
    missingId: {
      id = R.id.a6m;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a8y;
      // space is kept as a plain View with no cast, so any view type under that id passes. Only
      // its absence fails.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a_1;
      ShapeText stLeft = (ShapeText) rootView.findViewById(id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.a_6;
      ShapeText stRight = (ShapeText) rootView.findViewById(id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when every child was found.
      return new DialogChangeDollsNewBinding((ConstraintLayout) rootView, rvList, space, stLeft,
          stRight, tvTitle);
    }
    // The message names the missing id in resource form, so the error points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
