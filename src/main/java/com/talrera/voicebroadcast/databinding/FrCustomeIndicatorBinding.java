/*
 * Binds R.layout.gh, a ConstraintLayout root, to one required TextView. The layout comes from
 * com.talrera.fastwawa.R, while the child ID comes from butterknife.R, the R imported here.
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

import butterknife.R;

public final class FrCustomeIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private FrCustomeIndicatorBinding(@NonNull ConstraintLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrCustomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCustomeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R is butterknife.R, which supplies only the child ID.
    View root = inflater.inflate(com.talrera.fastwawa.R.layout.gh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCustomeIndicatorBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, id is assigned only in the failure branch. Java's
    // definite-assignment rule allows this because that branch is the only way to reach the
    // message.
    int id;
    missingId: {
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FrCustomeIndicatorBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
