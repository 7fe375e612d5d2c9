/*
 * Binds the R.layout.kn item, a ConstraintLayout root with one ImageView and four TextViews. Both
 * inflate overloads create the tree and defer to bind. bind can also be called on its own for a
 * view inflated elsewhere, as long as the root is a ConstraintLayout that holds the five IDs.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListRaceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWin;

  /**
   * A TextView here, while ListPushcoinBinding binds the same R.id.adp as a ShapeText. Each
   * binding checks the type only within its own layout.
   */
  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private ListRaceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWin,
      @NonNull TextView tvAward, @NonNull TextView tvChoose, @NonNull TextView tvResult,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivWin = ivWin;
    this.tvAward = tvAward;
    this.tvChoose = tvChoose;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRaceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups share one id variable. Each reassignment comes before its search, so the
    // failure path can report which ID was absent.
    missingId: {
      id = R.id.un;
      ImageView ivWin = rootView.findViewById(id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.adp;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.aet;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.alk;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ListRaceRecordBinding((ConstraintLayout) rootView, ivWin, tvAward, tvChoose,
          tvResult, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
