/*
 * Binds a dialog layout with a ConstraintLayout root and nine required children, each stored in a
 * public final field: a CusImageView, two ImageViews, a ShapeText, four TextViews and a ShapeView.
 * Callers either use an inflate overload, which inflates the layout and delegates to bind, or call
 * bind directly on a tree inflated elsewhere. bind checks the children in field order and builds
 * the binding only once every lookup has succeeded. The first absent id is reported in a
 * NullPointerException, and no partial binding is returned.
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
import com.talrera.view.ShapeView;

public final class DialogPostageChargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeText tvGoCatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView view1;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private DialogPostageChargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg, @NonNull ImageView close, @NonNull ImageView ivBg,
      @NonNull ShapeText tvGoCatch, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ShapeView view1) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.close = close;
    this.ivBg = ivBg;
    this.tvGoCatch = tvGoCatch;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets the parent supply the root's
    // layout params while inflate still returns the new root for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fs;
      // The view under this id must be a CusImageView or a subclass; any other type throws
      // ClassCastException at this assignment rather than reaching the null check.
      CusImageView civImg = rootView.findViewById(R.id.fs);
      if (civImg == null) {
        break missingId;
      }

      // close and tvTitle use the same ids as views in the avatar binding. findViewById searches
      // only within rootView, so the reuse across layouts does not clash.
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(R.id.pe);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ahz;
      ShapeText tvGoCatch = rootView.findViewById(R.id.ahz);
      if (tvGoCatch == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(R.id.ajm);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(R.id.akq);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.an4;
      TextView tvTip = rootView.findViewById(R.id.an4);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aq3;
      ShapeView view1 = rootView.findViewById(R.id.aq3);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups.
      return new DialogPostageChargeSuccessBinding((ConstraintLayout) rootView, civImg, close, ivBg,
          tvGoCatch, tvName, tvPrice, tvTip, tvTitle, view1);
    }
    // id keeps its last value before the break, which is the first missing view in lookup order.
    // For example, with tvTip and view1 both absent, only tvTip's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
