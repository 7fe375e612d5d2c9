/*
 * Binds R.layout.ep, whose root is a ConstraintLayout, to typed fields for the root and two
 * images. inflate inflates the layout and calls bind. bind takes the root itself as contentFrame
 * and then requires the two image views, throwing with the first missing id's name. On success
 * contentFrame and getRoot return the same view.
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

/**
 * 新玩家dialog
 */
public final class DialogNewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetImg;

  private DialogNewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull ImageView ivClose,
      @NonNull ImageView ivGetImg) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivClose = ivClose;
    this.ivGetImg = ivGetImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are checked. It cannot break out of the block,
      // so id is still assigned before every break.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qz;
      ImageView ivGetImg = rootView.findViewById(id);
      if (ivGetImg == null) {
        break missingId;
      }

      // Reached only when both image lookups are non-null. The root is passed twice, once as
      // rootView and once as contentFrame.
      return new DialogNewPlayerBinding((ConstraintLayout) rootView, contentFrame, ivClose,
          ivGetImg);
    }
    // Only the first missing id is reported: if both images are absent, the message names R.id.pz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
