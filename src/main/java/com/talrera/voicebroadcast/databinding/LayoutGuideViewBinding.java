/*
 * Binds a layout with a ConstraintLayout root to a TextView and an ImageView found by ID. bind
 * checks the TextView first and then the ImageView, throwing a NullPointerException with the
 * resource name of whichever is missing first; inflate only adds building the view tree and, on
 * request, attaching it to a parent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LayoutGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivGuideBg;

  private LayoutGuideViewBinding(@NonNull ConstraintLayout root, @NonNull TextView btnGo,
      @NonNull ImageView ivGuideBg) {
    this.root = root;
    this.btnGo = btnGo;
    this.ivGuideBg = ivGuideBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but adding to it happens explicitly so
    // that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.en;
      TextView btnGo = rootView.findViewById(R.id.en);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView ivGuideBg = rootView.findViewById(R.id.r5);
      if (ivGuideBg == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new LayoutGuideViewBinding((ConstraintLayout) rootView, btnGo, ivGuideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
