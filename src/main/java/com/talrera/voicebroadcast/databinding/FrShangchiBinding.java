/*
 * Gives typed access to the six child views of layout R.layout.gu under a ConstraintLayout root: a
 * RecyclerView, a Space, a ShapeText, two TextViews and a plain View. Callers reach bind through
 * either inflate method or call it directly on an existing root. bind looks the children up one at
 * a time in a fixed order and returns only when every one was found. Otherwise it throws with the
 * name of the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class FrShangchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText tvAward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every field has
   * passed its null check first.
   */
  private FrShangchiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull Space space, @NonNull ShapeText tvAward, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.space = space;
    this.tvAward = tvAward;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShangchiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If both space and tvDesc are missing, the checks stop at space,
    // the second one, so the message names only R.id.a8y and R.id.agg is never looked up.
    missingId: {
      RecyclerView rvList = rootView.findViewById(R.id.a6m);
      if (rvList == null) {
        id = R.id.a6m;
        break missingId;
      }
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        id = R.id.a8y;
        break missingId;
      }
      ShapeText tvAward = rootView.findViewById(R.id.adp);
      if (tvAward == null) {
        id = R.id.adp;
        break missingId;
      }
      TextView tvCount = rootView.findViewById(R.id.afi);
      if (tvCount == null) {
        id = R.id.afi;
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.agg);
      if (tvDesc == null) {
        id = R.id.agg;
        break missingId;
      }
      View viewBottom = rootView.findViewById(R.id.aq6);
      if (viewBottom == null) {
        id = R.id.aq6;
        break missingId;
      }
      // Arguments must follow the constructor's order; tvCount and tvDesc are both TextViews, so
      // swapping them would still compile and bind the wrong views.
      return new FrShangchiBinding((ConstraintLayout) rootView, rvList, space, tvAward, tvCount,
          tvDesc, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
