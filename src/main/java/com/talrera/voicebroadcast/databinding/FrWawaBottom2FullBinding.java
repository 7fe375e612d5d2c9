/*
 * Gives typed access to the views of layout R.layout.h1. inflate builds the tree, attaches it to a
 * parent only on request, and passes the root to bind. bind resolves eight child views by ID in
 * order and takes rlBottom2 from the root. It either constructs the binding with all of them or
 * throws for the first ID it could not find.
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

public final class FrWawaBottom2FullBinding implements ViewBinding {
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
   * Typed as androidx.legacy.widget.Space, so the a8y view must be of that class for bind's cast
   * to pass.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBeginText;

  /**
   * Looked up last in bind, so its absence is reported only when every earlier view was found.
   */
  @NonNull
  public final TextView tvCoin2;

  private FrWawaBottom2FullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivGo, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivUp, @NonNull ConstraintLayout rlBottom2,
      @NonNull Space space, @NonNull TextView tvBeginText, @NonNull TextView tvCoin2) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivGo = ivGo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rlBottom2 = rlBottom2;
    this.space = space;
    this.tvBeginText = tvBeginText;
    this.tvCoin2 = tvCoin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaBottom2FullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaBottom2FullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the root. addView below does the attaching and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaBottom2FullBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break leaves it pointing at the view that returned
    // null.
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

      id = R.id.aex;
      TextView tvCoin2 = (TextView) rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      return new FrWawaBottom2FullBinding((ConstraintLayout) rootView, ivBottom, ivGo, ivLeft,
          ivRight, ivUp, rlBottom2, space, tvBeginText, tvCoin2);
    }
    // Runs only after a break; the message carries the resource name of that ID rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
