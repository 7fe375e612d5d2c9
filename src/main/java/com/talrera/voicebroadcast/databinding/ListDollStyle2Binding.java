/*
 * Binds layout R.layout.k5, holding its ConstraintLayout root and nine children. These are two
 * plain Views, a CusImageView, a RoundedImageView from the makeramen library, a ShapeText and four
 * TextViews. Both inflate overloads hand the inflated root to bind. bind searches for each id in
 * declaration order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so every field of a returned
 * instance is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListDollStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * anchor and divider are both held as plain Views, so any view class under R.id.bu or
   * R.id.divider is accepted.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final CusImageView civLack;

  @NonNull
  public final View divider;

  /**
   * R.id.rc is also read by ListConvertCoinBinding, as a plain ImageView. A RoundedImageView
   * satisfies both lookups because it extends ImageView.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ShapeText stTension;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLabel1;

  @NonNull
  public final TextView tvName;

  private ListDollStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull CusImageView civLack, @NonNull View divider, @NonNull RoundedImageView ivIcon,
      @NonNull ShapeText stTension, @NonNull TextView tvChoose, @NonNull TextView tvContent,
      @NonNull TextView tvContentLabel1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.civLack = civLack;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.stTension = stTension;
    this.tvChoose = tvChoose;
    this.tvContent = tvContent;
    this.tvContentLabel1 = tvContentLabel1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDollStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDollStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the inflated root rather than parent. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.k5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDollStyle2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bu;
      View anchor = rootView.findViewById(R.id.bu);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ft;
      CusImageView civLack = rootView.findViewById(R.id.ft);
      if (civLack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rc;
      RoundedImageView ivIcon = rootView.findViewById(R.id.rc);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a__;
      ShapeText stTension = rootView.findViewById(R.id.a__);
      if (stTension == null) {
        break missingId;
      }

      id = R.id.aet;
      TextView tvChoose = rootView.findViewById(R.id.aet);
      if (tvChoose == null) {
        break missingId;
      }

      // R.id.afa is the same id ListDialogAppealBinding reads into its tvContent.
      id = R.id.afa;
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.afb;
      TextView tvContentLabel1 = rootView.findViewById(R.id.afb);
      if (tvContentLabel1 == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(R.id.ajm);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListDollStyle2Binding((ConstraintLayout) rootView, anchor, civLack, divider, ivIcon,
          stTension, tvChoose, tvContent, tvContentLabel1, tvName);
    }
    // Example: if every id up to R.id.aet resolves but R.id.afa does not, id holds R.id.afa here
    // and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
