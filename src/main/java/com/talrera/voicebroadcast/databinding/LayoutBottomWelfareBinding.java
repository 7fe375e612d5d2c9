/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes an ImageView, a plain
 * View, a ShapeText and a TextView as typed fields. Callers either go through inflate, which
 * builds the view tree and delegates to bind, or pass an already inflated view to bind directly.
 * bind looks up each child by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a binding only exists once every lookup has succeeded.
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
import com.talrera.view.ShapeText;

public final class LayoutBottomWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind casts the root view itself into this field rather
   * than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final View ivWelfareBg;

  @NonNull
  public final ShapeText stWelfare;

  @NonNull
  public final TextView tvWelfare;

  private LayoutBottomWelfareBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clWelfare, @NonNull ImageView ivWelfare, @NonNull View ivWelfareBg,
      @NonNull ShapeText stWelfare, @NonNull TextView tvWelfare) {
    this.root = root;
    this.clWelfare = clWelfare;
    this.ivWelfare = ivWelfare;
    this.ivWelfareBg = ivWelfareBg;
    this.stWelfare = stWelfare;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets LayoutInflater build layout params
    // from the parent yet return the inflated view itself; attaching is then done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.jh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clWelfare = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the ID of the view that was
      // not found.
      id = R.id.ui;
      ImageView ivWelfare = rootView.findViewById(R.id.ui);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.uj;
      View ivWelfareBg = rootView.findViewById(R.id.uj);
      if (ivWelfareBg == null) {
        break missingId;
      }

      id = R.id.a_c;
      ShapeText stWelfare = rootView.findViewById(R.id.a_c);
      if (stWelfare == null) {
        break missingId;
      }

      id = R.id.ao8;
      TextView tvWelfare = rootView.findViewById(R.id.ao8);
      if (tvWelfare == null) {
        break missingId;
      }

      return new LayoutBottomWelfareBinding((ConstraintLayout) rootView, clWelfare, ivWelfare,
          ivWelfareBg, stWelfare, tvWelfare);
    }
    // Reached only through a break, since the success path returns inside the block;
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
