/*
 * Binds a ConstraintLayout-rooted layout with ten child views: four ImageViews, a CircleImageView,
 * a RoundedImageView and four TextViews, while clShare is the root itself rather than a child.
 * inflate builds the tree and hands it to bind, which checks the children in a fixed order and
 * stops at the first absent one. The exception names that id, so a layout missing several views
 * reports only the first in this order. The resulting holder exposes each view as a public final
 * field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class LayoutShareGameNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBigBg;

  @NonNull
  public final ImageView ivIconBorder;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final CircleImageView shareAvatar;

  @NonNull
  public final RoundedImageView shareIvWawa;

  @NonNull
  public final TextView tvCatchData;

  @NonNull
  public final TextView tvChenghao;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvShareNick;

  private LayoutShareGameNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivBigBg, @NonNull ImageView ivIconBorder,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivTitle, @NonNull CircleImageView shareAvatar,
      @NonNull RoundedImageView shareIvWawa, @NonNull TextView tvCatchData,
      @NonNull TextView tvChenghao, @NonNull TextView tvDollName, @NonNull TextView tvShareNick) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivBigBg = ivBigBg;
    this.ivIconBorder = ivIconBorder;
    this.ivQrcode = ivQrcode;
    this.ivTitle = ivTitle;
    this.shareAvatar = shareAvatar;
    this.shareIvWawa = shareIvWawa;
    this.tvCatchData = tvCatchData;
    this.tvChenghao = tvChenghao;
    this.tvDollName = tvDollName;
    this.tvShareNick = tvShareNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches; the explicit addView
    // below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.jr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGameNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clShare; the cast throws ClassCastException unless the root view is a
      // ConstraintLayout.
      ConstraintLayout clShare = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      id = R.id.ph;
      ImageView ivBigBg = rootView.findViewById(id);
      if (ivBigBg == null) {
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

      id = R.id.u4;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // These two lookups are assigned to library view types; a view of another class under the
      // same id fails the implicit cast with ClassCastException.
      id = R.id.a83;
      CircleImageView shareAvatar = rootView.findViewById(id);
      if (shareAvatar == null) {
        break missingId;
      }

      id = R.id.a84;
      RoundedImageView shareIvWawa = rootView.findViewById(id);
      if (shareIvWawa == null) {
        break missingId;
      }

      id = R.id.aep;
      TextView tvCatchData = rootView.findViewById(id);
      if (tvCatchData == null) {
        break missingId;
      }

      id = R.id.aes;
      TextView tvChenghao = rootView.findViewById(id);
      if (tvChenghao == null) {
        break missingId;
      }

      id = R.id.agm;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.amf;
      TextView tvShareNick = rootView.findViewById(id);
      if (tvShareNick == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as clShare.
      return new LayoutShareGameNewBinding((ConstraintLayout) rootView, clShare, ivBigBg,
          ivIconBorder, ivQrcode, ivTitle, shareAvatar, shareIvWawa, tvCatchData, tvChenghao,
          tvDollName, tvShareNick);
    }
    // After any break, id holds the last id tried, which is the missing one; for example, if only
    // the fourth ImageView is absent, the message names its id and the TextView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
