/*
 * Binds a ConstraintLayout-rooted layout with one CircleImageView, ivPhoto. inflate creates the
 * tree unattached, adds it to the parent when asked, and calls bind, which returns the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind; the constructor is private.
 */
public final class ListAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPhoto;

  private ListAudienceBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; with attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.jw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.se;
      CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ListAudienceBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // Only reachable through the break, when ivPhoto was not found; id then holds its lookup id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
