/*
 * Wraps a ConstraintLayout root that holds an ImageView and an AutoToolbar, so callers reach both
 * without searching. inflate builds the tree from R.layout.hz and passes it to bind. bind checks
 * the ImageView first and then the toolbar, and throws on the first one missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;

public final class GuideMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchor;

  @NonNull
  public final AutoToolbar toolbar;

  private GuideMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anchor,
      @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; the view is added to parent below only if the caller asks,
    // so the returned binding's root is always the inflated root.
    View root = inflater.inflate(R.layout.hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The lookup result is assigned to ImageView, so a view of an unrelated class under this id
      // fails with ClassCastException instead of reaching the null check.
      id = R.id.bu;
      ImageView anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups have succeeded by this point, so both fields are non-null. The root cast still
      // requires a ConstraintLayout.
      return new GuideMsgBinding((ConstraintLayout) rootView, anchor, toolbar);
    }
    // id still holds the value from the failed step: R.id.bu if the image was absent, or R.id.ac8
    // if only the toolbar was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
