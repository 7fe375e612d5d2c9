/*
 * Wraps the view tree of layout R.layout.gy so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the tree and pass its root to bind.
 * bind finds each required view by ID in a fixed order and constructs the binding only when every
 * one is present. A missing view ends binding with a NullPointerException naming the first absent
 * ID.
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
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

/**
 * Only bind calls the private constructor, so every field below is non-null once an instance
 * exists.
 */
public final class FrWawaBottom1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView cvWawa;

  @NonNull
  public final ImageView ivBuyLebi;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llBottom1;

  @NonNull
  public final ImageView rlCatchDoll;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvCwCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ShapeText tvMixCount;

  private FrWawaBottom1Binding(@NonNull ConstraintLayout rootView, @NonNull CusImageView cvWawa,
      @NonNull ImageView ivBuyLebi, @NonNull ImageView ivCollect,
      @NonNull ConstraintLayout llBottom1, @NonNull ImageView rlCatchDoll,
      @NonNull TextView tvCatchCount, @NonNull TextView tvCwCount, @NonNull TextView tvDetail,
      @NonNull ShapeText tvMixCount) {
    this.rootView = rootView;
    this.cvWawa = cvWawa;
    this.ivBuyLebi = ivBuyLebi;
    this.ivCollect = ivCollect;
    this.llBottom1 = llBottom1;
    this.rlCatchDoll = rlCatchDoll;
    this.tvCatchCount = tvCatchCount;
    this.tvCwCount = tvCwCount;
    this.tvDetail = tvDetail;
    this.tvMixCount = tvMixCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to inflate and applied by addView afterwards, so bind
    // always gets the inflated root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.gy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaBottom1Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break out of the labeled block id still
    // names the view that was not found. If in and a4n are both absent, the message names in.
    int id;
    missingId: {
      id = R.id.in;
      CusImageView cvWawa = (CusImageView) rootView.findViewById(id);
      if (cvWawa == null) {
        break missingId;
      }

      id = R.id.pr;
      ImageView ivBuyLebi = (ImageView) rootView.findViewById(id);
      if (ivBuyLebi == null) {
        break missingId;
      }

      id = R.id.q8;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      // The root needs no null check, but a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      ConstraintLayout llBottom1 = (ConstraintLayout) rootView;

      id = R.id.a4n;
      ImageView rlCatchDoll = (ImageView) rootView.findViewById(id);
      if (rlCatchDoll == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = (TextView) rootView.findViewById(id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvCwCount = (TextView) rootView.findViewById(id);
      if (tvCwCount == null) {
        break missingId;
      }

      id = R.id.agi;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.aj7;
      ShapeText tvMixCount = (ShapeText) rootView.findViewById(id);
      if (tvMixCount == null) {
        break missingId;
      }

      return new FrWawaBottom1Binding((ConstraintLayout) rootView, cvWawa, ivBuyLebi, ivCollect,
          llBottom1, rlCatchDoll, tvCatchCount, tvCwCount, tvDetail, tvMixCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
