/*
 * Binds a FrameLayout-rooted layout and holds typed references to its ivHead and ivWear children.
 * Both inflate overloads build the view tree and pass it to bind. bind is the only caller of the
 * private constructor, so a binding never exists with a null child view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListWsyAudienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivWear;

  private ListWsyAudienceBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivWear) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivWear = ivWear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWsyAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWsyAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but with
    // attach set to false. When attachToParent is true, parent must be non-null, because addView
    // is then called on it directly.
    View root = inflater.inflate(R.layout.kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWsyAudienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.r8;
      // findViewById searches rootView and all of its descendants, so a match on the root itself
      // also counts.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.uf;
      ImageView ivWear = rootView.findViewById(id);
      if (ivWear == null) {
        break missingId;
      }

      // rootView must actually be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ListWsyAudienceBinding((FrameLayout) rootView, ivHead, ivWear);
    }
    // Example: if the r8 view is found but the uf view is not, id still holds R.id.uf here, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
