/*
 * Holds one inflated item layout and exposes two images and three text views as typed fields.
 * inflate builds the tree from the layout resource and passes it to bind, which resolves each ID
 * in a fixed order. The holder is built only when every lookup succeeds, so all fields are
 * non-null. A missing view ends in an exception naming its resource ID.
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
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;

public final class ItemSubstituteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRmb;

  private ItemSubstituteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSign, @NonNull TextView tvChange, @NonNull TextView tvDesc,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSign = ivSign;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only on request, so a null parent is
    // valid only with attachToParent false.
    View root = inflater.inflate(R.layout.kd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstituteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the error path. For example,
    // if ivBg and ivSign resolve but tvChange does not, only tvChange's ID is reported.
    missingId: {
      id = R.id.q6;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.agz;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // ItemShangchiBinding binds this same ID as a ComposeTextView. Each binding searches only
      // its own root, so the type here follows this layout alone.
      id = R.id.air;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.aoj;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element throws ClassCastException
      // after all five lookups succeed.
      return new ItemSubstituteBinding((ConstraintLayout) rootView, ivBg, ivSign, tvChange, tvDesc,
          tvRmb);
    }
    // Reached only by a break, so id is always the failed lookup's ID when it is turned into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
