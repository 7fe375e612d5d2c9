/*
 * Binds a FrameLayout-rooted layout and exposes ivHead and ivNp. inflate builds the tree and bind
 * resolves the two children by id. A failed lookup ends in an exception rather than a binding with
 * a null field.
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

public final class ListWsyPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivNp;

  private ListWsyPlayerBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivNp) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNp = ivNp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWsyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWsyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, since attach is false. attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.kr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWsyPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // ivHead is looked up under the same id, r8, that ListWsyAudienceBinding uses for its own
      // ivHead.
      id = R.id.r8;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.s_;
      ImageView ivNp = rootView.findViewById(id);
      if (ivNp == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListWsyPlayerBinding((FrameLayout) rootView, ivHead, ivNp);
    }
    // Example: if r8 is present and s_ is absent, id is R.id.s_ at this point, and that resource's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
