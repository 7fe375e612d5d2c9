/*
 * Binds layout R.layout.h0 to typed fields. The inflate overloads create the tree and delegate to
 * bind, which resolves seven child views by ID in sequence plus the root itself, throwing a
 * NullPointerException that names the first ID not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * The space field is typed android.widget.Space, so bind's cast succeeds only if the a8y view in
 * this layout is that class or a subclass.
 */
public final class FrWawaBottom2Binding implements ViewBinding {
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

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlBottom2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBeginText;

  private FrWawaBottom2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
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
  public static FrWawaBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root in both cases, because attachment, when requested, is done
    // by addView on the non-null parent the caller must then supply.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaBottom2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block reports exactly the ID whose lookup
    // returned null. For example, if r0 is absent, pn has already been found and the message names
    // r0.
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

      return new FrWawaBottom2Binding((ConstraintLayout) rootView, ivBottom, ivGo, ivLeft, ivRight,
          ivUp, rlBottom2, space, tvBeginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
