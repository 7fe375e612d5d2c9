/*
 * Wraps a layout whose root is itself the single DropView, so binding needs no child lookups.
 * inflate builds the tree from R.layout.i0 and hands it to bind, which only checks for null and
 * casts.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.DropView;

public final class HomeAnimationBinding implements ViewBinding {
  @NonNull
  private final DropView rootView;

  @NonNull
  public final DropView dropView;

  private HomeAnimationBinding(@NonNull DropView rootView, @NonNull DropView dropView) {
    this.rootView = rootView;
    this.dropView = dropView;
  }

  @Override
  @NonNull
  public DropView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnimationBinding bind(@NonNull View rootView) {
    // There is no findViewById call that could fail first, so this check is what rejects a null
    // root; a cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object, so getRoot() and dropView are
    // interchangeable. The cast throws ClassCastException if the root is not a DropView.
    DropView dropView = (DropView) rootView;

    return new HomeAnimationBinding((DropView) rootView, dropView);
  }
}
