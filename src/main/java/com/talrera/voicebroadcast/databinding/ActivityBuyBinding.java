/*
 * Wraps the root of R.layout.activity_buy and binds no child views, so bind checks only the root
 * itself.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Bound views of the recharge screen, whose fragment container has no field here.
 */
public final class ActivityBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBuyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the new root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, any ConstraintLayout root is accepted. A null rootView throws
   * NullPointerException with the message rootView, and a root of another class throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBuyBinding((ConstraintLayout) rootView);
  }
}
