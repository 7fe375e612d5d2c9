/*
 * Binds a ConstraintLayout-rooted layout, exposing ivHasSign, ivReadySign, ivReward and tvHasSign.
 * Its lookups match MainSignItem2Binding id for id, but it inflates layout l1. bind checks every
 * child, and only then builds the binding, so no field is null.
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

public final class MainSignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHasSign;

  @NonNull
  public final ImageView ivReadySign;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvHasSign;

  private MainSignItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHasSign,
      @NonNull ImageView ivReadySign, @NonNull ImageView ivReward, @NonNull TextView tvHasSign) {
    this.rootView = rootView;
    this.ivHasSign = ivHasSign;
    this.ivReadySign = ivReadySign;
    this.ivReward = ivReward;
    this.tvHasSign = tvHasSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only supplies layout params. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSignItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order is r7, t1, tc, ai6. id is overwritten before each search, so on failure it names the
      // view that was not found.
      id = R.id.r7;
      ImageView ivHasSign = rootView.findViewById(id);
      // Finding nothing under r7 jumps straight past the other three lookups.
      if (ivHasSign == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView ivReadySign = rootView.findViewById(id);
      if (ivReadySign == null) {
        break missingId;
      }

      id = R.id.tc;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ai6;
      TextView tvHasSign = rootView.findViewById(id);
      if (tvHasSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainSignItemBinding((ConstraintLayout) rootView, ivHasSign, ivReadySign,
          ivReward, tvHasSign);
    }
    // Example: if r7 is missing, id is still R.id.r7, and only that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
