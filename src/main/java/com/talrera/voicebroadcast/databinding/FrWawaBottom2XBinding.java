/*
 * Maps the views of layout R.layout.h2 onto typed final fields. inflate creates the tree and
 * passes its root to bind. bind checks seven IDs in a fixed order, reuses the root as rlBottom2,
 * and throws a NullPointerException naming the first ID that returns no view.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Fields mirror bind's lookups one to one and are never reassigned after the private constructor.
 */
public final class FrWawaBottom2XBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ConstraintLayout rlBottom2;

  /**
   * Declared as androidx.legacy.widget.Space. bind casts the a8y view to this class, so another
   * Space class there throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBeginText;

  private FrWawaBottom2XBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivGo, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivUp, @NonNull ConstraintLayout rlBottom2, @NonNull Space space,
      @NonNull TextView tvBeginText) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivGo = ivGo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rlBottom2 = rlBottom2;
    this.space = space;
    this.tvBeginText = tvBeginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaBottom2XBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its layout_* attributes take no effect until the
    // caller adds it with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaBottom2XBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is handled by addView rather than by inflate, the value passed to
    // bind is the root of h2 and not the parent.
    View root = inflater.inflate(R.layout.h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaBottom2XBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before searching, so the code after the block knows which
    // lookup failed without a separate flag.
    int id;
    missingId: {
      id = R.id.pn;
      ImageView ivBottom = (ImageView) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.rw;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.u9;
      ImageView ivUp = (ImageView) rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      ConstraintLayout rlBottom2 = (ConstraintLayout) rootView;

      id = R.id.a8y;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.adx;
      TextView tvBeginText = (TextView) rootView.findViewById(id);
      if (tvBeginText == null) {
        break missingId;
      }

      return new FrWawaBottom2XBinding((ConstraintLayout) rootView, ivBottom, ivGo, ivLeft, ivRight,
          ivUp, rlBottom2, space, tvBeginText);
    }
    // Only reachable by a break; getResourceName supplies the readable name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
