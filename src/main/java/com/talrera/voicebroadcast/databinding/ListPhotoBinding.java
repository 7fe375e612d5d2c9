/*
 * Binds the R.layout.kj item: a ConstraintLayout root holding one ImageView. The one-argument
 * inflate gives no parent, so the root's XML layout params are not resolved against any container,
 * and the root stays unattached until the caller adds it.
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

public final class ListPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoll;

  private ListPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoll) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qj;
      // With one required child, a missing R.id.qj is the only way to reach the exception below.
      ImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied view is not a ConstraintLayout, for example when
      // bind is called with the root of another layout.
      return new ListPhotoBinding((ConstraintLayout) rootView, ivDoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
