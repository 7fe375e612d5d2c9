/*
 * Wraps the item layout R.layout.ie and holds its single required ImageView. inflate builds the
 * tree and passes the root to bind, which throws if the view qk is absent.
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

public final class ItemDollDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDollDetail;

  private ItemDollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDollDetail) {
    this.rootView = rootView;
    this.ivDollDetail = ivDollDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so it is returned as
    // is.
    View root = inflater.inflate(R.layout.ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollDetailBinding bind(@NonNull View rootView) {
    // Keeps the looked-up ID for the error message below.
    int id;
    missingId: {
      id = R.id.qk;
      ImageView ivDollDetail = rootView.findViewById(R.id.qk);
      if (ivDollDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemDollDetailBinding((ConstraintLayout) rootView, ivDollDetail);
    }
    // Converts the numeric ID to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
