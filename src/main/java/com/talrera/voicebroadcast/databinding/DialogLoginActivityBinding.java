/*
 * Binds layout R.layout.eh, a PercentRelativeLayout root with two image views, into typed fields.
 * inflate creates the tree without attaching it and passes the root to bind. bind checks both ids
 * and throws a NullPointerException naming the first missing one, so returned fields are never
 * null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogLoginActivityBinding implements ViewBinding {
  /**
   * The root type is PercentRelativeLayout, and bind's final cast requires it. A tree with any
   * other top view fails there even if both children are found.
   */
  @NonNull
  private final PercentRelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  private DialogLoginActivityBinding(@NonNull PercentRelativeLayout root,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DialogLoginActivityPagerBinding binds this same id, R.id.pz, as its ivClose, so close
      // handling can look alike in both bindings.
      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.q9;
      ImageView ivContent = rootView.findViewById(R.id.q9);
      if (ivContent == null) {
        break missingId;
      }

      return new DialogLoginActivityBinding((PercentRelativeLayout) rootView, ivClose, ivContent);
    }
    // The message uses the full resource name of whichever of the two ids was last assigned before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
