/*
 * Wraps one inflated ConstraintLayout-rooted layout and exposes three of its descendants as final
 * fields. inflate builds the view tree and passes its root to bind. bind looks up each child by ID
 * and hands the results, with the root, to the private constructor. A missing ID ends binding with
 * an exception, so no instance is ever built with a null view field.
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

public final class FragSportRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivRest;

  @NonNull
  public final TextView labelRest;

  @NonNull
  public final TextView tvRaceDuration;

  private FragSportRestBinding(@NonNull ConstraintLayout rootView, @NonNull View ivRest,
      @NonNull TextView labelRest, @NonNull TextView tvRaceDuration) {
    this.rootView = rootView;
    this.ivRest = ivRest;
    this.labelRest = labelRest;
    this.tvRaceDuration = tvRaceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSportRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSportRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSportRestBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id holding the first one not
    // found, checked in the order ivRest, labelRest, tvRaceDuration.
    missingId: {
      id = R.id.t9;
      View ivRest = rootView.findViewById(id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView labelRest = rootView.findViewById(id);
      if (labelRest == null) {
        break missingId;
      }

      id = R.id.al2;
      TextView tvRaceDuration = rootView.findViewById(id);
      if (tvRaceDuration == null) {
        break missingId;
      }

      return new FragSportRestBinding((ConstraintLayout) rootView, ivRest, labelRest,
          tvRaceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
