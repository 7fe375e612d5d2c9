/*
 * Binds layout R.layout.k1, keeping its ConstraintLayout root and eight children, one of which is
 * a nested ConstraintLayout. Both inflate overloads defer to bind. bind finds each id in
 * declaration order and stops at the first miss, throwing a NullPointerException named after that
 * id. An instance exists only when all eight views were found, so none of its fields is null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class ListConvertCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.hp and typed ConstraintLayout; getRoot returns the private rootView instead.
   */
  @NonNull
  public final ConstraintLayout consCredit;

  @NonNull
  public final View divider;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvTips;

  /**
   * Held as a plain View, so any view class under R.id.ap8 is accepted.
   */
  @NonNull
  public final View vCheck;

  private ListConvertCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCredit, @NonNull View divider, @NonNull CusImageView ivDoll,
      @NonNull TextView tvCredit, @NonNull TextView tvDoll, @NonNull TextView tvExpired,
      @NonNull TextView tvTips, @NonNull View vCheck) {
    this.rootView = rootView;
    this.consCredit = consCredit;
    this.divider = divider;
    this.ivDoll = ivDoll;
    this.tvCredit = tvCredit;
    this.tvDoll = tvDoll;
    this.tvExpired = tvExpired;
    this.tvTips = tvTips;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not parent, is what bind receives.
    // attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListConvertCreditBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hp;
      // The first lookup: if R.id.hp is absent, no other id is searched and the message names
      // R.id.hp.
      ConstraintLayout consCredit = rootView.findViewById(R.id.hp);
      if (consCredit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.qj;
      CusImageView ivDoll = rootView.findViewById(R.id.qj);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.afw;
      TextView tvCredit = rootView.findViewById(R.id.afw);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.agj;
      TextView tvDoll = rootView.findViewById(R.id.agj);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.ah9;
      TextView tvExpired = rootView.findViewById(R.id.ah9);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.an8;
      TextView tvTips = rootView.findViewById(R.id.an8);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ap8;
      View vCheck = rootView.findViewById(R.id.ap8);
      if (vCheck == null) {
        break missingId;
      }

      // Constructed only when every lookup succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListConvertCreditBinding((ConstraintLayout) rootView, consCredit, divider, ivDoll,
          tvCredit, tvDoll, tvExpired, tvTips, vCheck);
    }
    // Example: with R.id.hp through R.id.ah9 present but R.id.an8 absent, id holds R.id.an8, which
    // getResourceName turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
