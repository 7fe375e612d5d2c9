/*
 * Holds typed references to four children of a ConstraintLayout root: two ImageViews, a Lottie
 * animation view and a TextView. inflate builds the tree from R.layout.i2 and passes it to bind.
 * bind looks the children up in declaration order and builds the holder only when all four are
 * present; otherwise it throws, naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlDot;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final ImageView tabUnread;

  @NonNull
  public final TextView title;

  private HomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView controlDot,
      @NonNull LottieAnimationView lottieIcon, @NonNull ImageView tabUnread,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.controlDot = controlDot;
    this.lottieIcon = lottieIcon;
    this.tabUnread = tabUnread;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is created detached, and the caller's flag alone decides whether it joins parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.i2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Each assignment fixes the expected class; a view under this id that is not an ImageView
      // throws ClassCastException, not the missing-view error.
      id = R.id.hz;
      ImageView controlDot = rootView.findViewById(id);
      if (controlDot == null) {
        break missingId;
      }

      // The view under this id must be a LottieAnimationView or a subclass, as the assignment's
      // type requires.
      id = R.id.xz;
      LottieAnimationView lottieIcon = rootView.findViewById(id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.aag;
      ImageView tabUnread = rootView.findViewById(id);
      if (tabUnread == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class, not the app's own R, so the layout
      // must use that library's title id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HomeTabBinding((ConstraintLayout) rootView, controlDot, lottieIcon, tabUnread,
          title);
    }
    // With four sequential checks, only the first missing view is reported; a layout lacking both
    // the dot and the title names only R.id.hz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
