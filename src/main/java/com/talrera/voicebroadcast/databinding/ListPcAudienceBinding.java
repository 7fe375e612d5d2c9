/*
 * Holds typed references into the R.layout.kg item: a FrameLayout root with a CircleImageView and
 * an ImageView. Callers either inflate the layout here or pass an already inflated view to bind.
 * In both cases the two children are looked up once and kept in final fields.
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

public final class ListPcAudienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivWear;

  private ListPcAudienceBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHead,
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
  public static ListPcAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPcAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so the root is
    // bound the same way whether or not it joins parent.
    View root = inflater.inflate(R.layout.kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPcAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.r8;
      // findViewById returns the view cast unchecked to the declared type. A view under R.id.r8
      // that is not a CircleImageView therefore fails here with ClassCastException, before the
      // null check.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.uf;
      ImageView ivWear = rootView.findViewById(id);
      if (ivWear == null) {
        break missingId;
      }

      return new ListPcAudienceBinding((FrameLayout) rootView, ivHead, ivWear);
    }
    // Reached only through a break, so id holds either R.id.r8 or R.id.uf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
