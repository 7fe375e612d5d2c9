/*
 * Binds a ConstraintLayout-rooted layout with four image views and one TextView. inflate creates
 * the tree and passes it to bind, which resolves ivBg, ivIconBorder, ivQrcode, shareIvWawa and
 * tvShareNick in that order and throws a NullPointerException naming the first id it cannot find.
 * The root is reachable only through getRoot, not through a separate field.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are made only by bind through the private constructor, and every field is final.
 */
public final class LayoutShareOneCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconBorder;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RoundedImageView shareIvWawa;

  @NonNull
  public final TextView tvShareNick;

  private LayoutShareOneCatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIconBorder, @NonNull ImageView ivQrcode,
      @NonNull RoundedImageView shareIvWawa, @NonNull TextView tvShareNick) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIconBorder = ivIconBorder;
    this.ivQrcode = ivQrcode;
    this.shareIvWawa = shareIvWawa;
    this.tvShareNick = tvShareNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareOneCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareOneCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout parameters; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareOneCatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rd;
      ImageView ivIconBorder = rootView.findViewById(id);
      if (ivIconBorder == null) {
        break missingId;
      }

      id = R.id.sr;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.a84;
      // The found view is cast to RoundedImageView on assignment, so a different view class under
      // this id throws ClassCastException.
      RoundedImageView shareIvWawa = rootView.findViewById(id);
      if (shareIvWawa == null) {
        break missingId;
      }

      id = R.id.amf;
      TextView tvShareNick = rootView.findViewById(id);
      if (tvShareNick == null) {
        break missingId;
      }

      return new LayoutShareOneCatchBinding((ConstraintLayout) rootView, ivBg, ivIconBorder,
          ivQrcode, shareIvWawa, tvShareNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
