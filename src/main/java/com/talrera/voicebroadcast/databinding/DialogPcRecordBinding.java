/*
 * Binds a small dialog layout made of an ImageView and a RecyclerView inside a ConstraintLayout
 * root. Its inflate overloads feed bind, which resolves both views before building the instance
 * and throws, naming the first missing ID, if either view is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogPcRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with R.id.hi, the same ID DialogPcSoundBinding uses for its close view; each layout
   * must place an ImageView there.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvRd;

  private DialogPcRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvRd) {
    this.rootView = rootView;
    this.close = close;
    this.rvRd = rvRd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at the addView call, so the two arguments
    // must be supplied together.
    View root = inflater.inflate(R.layout.f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With only two lookups, id ends as R.id.hi if the first view is missing and as R.id.a6r if
    // only the second is.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.a6r;
      RecyclerView rvRd = rootView.findViewById(R.id.a6r);
      if (rvRd == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if the layout's root is of
      // another type.
      return new DialogPcRecordBinding((ConstraintLayout) rootView, close, rvRd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
