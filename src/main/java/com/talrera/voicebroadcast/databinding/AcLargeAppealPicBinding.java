/*
 * Binds the two image views of a small layout and its ConstraintLayout root. The inflate overloads
 * inflate without attaching, optionally add the result to a parent, and then call bind. bind fails
 * with a named id if either view is missing.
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

import com.bun.miitmdid.R;

public final class AcLargeAppealPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  private AcLargeAppealPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivClose) {
    this.root = rootView;
    this.image = image;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcLargeAppealPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLargeAppealPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is taken from com.talrera.fastwawa.R, unlike the imported R, so the two
    // R classes are mixed in this file.
    View root = inflater.inflate(com.talrera.fastwawa.R.layout.ag, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLargeAppealPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The unqualified R here is the imported one, while the layout and pz use
      // com.talrera.fastwawa.R. Changing the import changes which image id is looked up.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = com.talrera.fastwawa.R.id.pz;
      ImageView ivClose = rootView.findViewById(com.talrera.fastwawa.R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AcLargeAppealPicBinding((ConstraintLayout) rootView, image, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
