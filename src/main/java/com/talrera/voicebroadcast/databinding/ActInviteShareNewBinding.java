/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout: a QR image, a circular
 * avatar from the CircleImageView library, and four text views. inflate builds the view tree and
 * passes its root to bind. bind resolves each id under that root and constructs the binding only
 * if every lookup succeeds; otherwise it throws, naming the first id it could not find. Instances
 * exist only through these factory methods.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActInviteShareNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final CircleImageView shareAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYaoTip;

  /**
   * Reachable only from bind, after each view has been found, so none of the stored references is
   * null.
   */
  private ActInviteShareNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull CircleImageView shareAvatar, @NonNull TextView tvNick, @NonNull TextView tvQrcode,
      @NonNull TextView tvTip, @NonNull TextView tvYaoTip) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.shareAvatar = shareAvatar;
    this.tvNick = tvNick;
    this.tvQrcode = tvQrcode;
    this.tvTip = tvTip;
    this.tvYaoTip = tvYaoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView lets the inflater size the root
   * for the parent while this method decides whether to attach it. With attachToParent true,
   * parent must be non-null.
   */
  @NonNull
  public static ActInviteShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteShareNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. The
    // statements after the block therefore run only on failure.
    missingId: {
      id = R.id.sr;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.a83;
      // The cast fails with ClassCastException if the view under this id is some other class.
      CircleImageView shareAvatar = (CircleImageView) rootView.findViewById(id);
      if (shareAvatar == null) {
        break missingId;
      }

      // The same id serves tvNick in ActKefuEvaluateBinding; that causes no clash because each
      // lookup searches only the tree under the root given to bind.
      id = R.id.ajq;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.al0;
      TextView tvQrcode = (TextView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.an4;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aoi;
      TextView tvYaoTip = (TextView) rootView.findViewById(id);
      if (tvYaoTip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new ActInviteShareNewBinding((ConstraintLayout) rootView, ivQrcode, shareAvatar,
          tvNick, tvQrcode, tvTip, tvYaoTip);
    }
    // For example, if tvTip alone is absent, id is R.id.an4 here, and the message names that
    // resource. tvYaoTip is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
