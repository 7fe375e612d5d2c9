/*
 * Wraps the R.layout.fr_my_info_task_empty layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * needs no lookups and only casts the root.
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

public final class FrMyInfoTaskEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FrMyInfoTaskEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMyInfoTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMyInfoTaskEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_my_info_task_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMyInfoTaskEmptyBinding bind(@NonNull View rootView) {
    // With no children to search, this check is the only guard against a null root, because
    // casting null succeeds and would store null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrMyInfoTaskEmptyBinding((ConstraintLayout) rootView);
  }
}
