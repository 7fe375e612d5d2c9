/*
 * Wraps a one-view toast layout: inflate builds the tree from its layout resource, and bind finds
 * the single text view. bind returns a binding whose root is the ConstraintLayout, or throws a
 * NullPointerException naming the id when the text view is missing.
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

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The only child reference, the text view inside the toast layout.
   */
  @NonNull
  public final TextView tvToast;

  private DialogToastBinding(@NonNull ConstraintLayout root, @NonNull TextView tvToast) {
    this.root = root;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the toast view standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // With a single lookup, a failed find always reports the toast text id.
    missingId: {
      id = R.id.ang;
      TextView tvToast = rootView.findViewById(R.id.ang);
      if (tvToast == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new DialogToastBinding((ConstraintLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
