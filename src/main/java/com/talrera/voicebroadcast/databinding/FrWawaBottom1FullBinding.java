/*
 * Holds typed references to the views of layout R.layout.gz. inflate creates the tree without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up eleven
 * child views by ID one after another, and two more fields come from the root itself. The first
 * lookup that returns null stops the sequence, and the method throws with that ID's resource name.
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
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

/**
 * Fields are final and assigned once in the private constructor, which is reached only from bind
 * after all lookups succeed.
 */
public final class FrWawaBottom1FullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView cvWawa;

  @NonNull
  public final ImageView ivBuyLebi;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFirstChargeIcon;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Always the root view, so getRoot and this field return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBottom1;

  @NonNull
  public final ImageView rlCatchDoll;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCwCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ShapeText tvMixCount;

  private FrWawaBottom1FullBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView cvWawa,
      @NonNull ImageView ivBuyLebi, @NonNull ImageView ivCoin, @NonNull ImageView ivFirstChargeIcon,
      @NonNull ImageView ivSwitch, @NonNull ConstraintLayout llBottom1,
      @NonNull ImageView rlCatchDoll, @NonNull TextView tvCatchCount, @NonNull TextView tvCoin,
      @NonNull TextView tvCwCount, @NonNull TextView tvDetail, @NonNull ShapeText tvMixCount) {
    this.rootView = rootView;
    this.cvWawa = cvWawa;
    this.ivBuyLebi = ivBuyLebi;
    this.ivCoin = ivCoin;
    this.ivFirstChargeIcon = ivFirstChargeIcon;
    this.ivSwitch = ivSwitch;
    this.llBottom1 = llBottom1;
    this.rlCatchDoll = rlCatchDoll;
    this.tvCatchCount = tvCatchCount;
    this.tvCoin = tvCoin;
    this.tvCwCount = tvCwCount;
    this.tvDetail = tvDetail;
    this.tvMixCount = tvMixCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaBottom1FullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_* attributes, so layout params
    // must be set when the root is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaBottom1FullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind's argument the inflated root. If
    // attachToParent were passed through, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaBottom1FullBinding bind(@NonNull View rootView) {
    // On a break, id keeps the value set just before the failed lookup, which is what the error
    // message reports. Only the first missing view is named even if several are absent.
    int id;
    missingId: {
      id = R.id.in;
      // The label only catches null results. A view under this ID of another type throws
      // ClassCastException instead of the missing-view error.
      CusImageView cvWawa = (CusImageView) rootView.findViewById(id);
      if (cvWawa == null) {
        break missingId;
      }

      id = R.id.pr;
      ImageView ivBuyLebi = (ImageView) rootView.findViewById(id);
      if (ivBuyLebi == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.qw;
      ImageView ivFirstChargeIcon = (ImageView) rootView.findViewById(id);
      if (ivFirstChargeIcon == null) {
        break missingId;
      }

      id = R.id.tz;
      ImageView ivSwitch = (ImageView) rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      ConstraintLayout llBottom1 = (ConstraintLayout) rootView;

      id = R.id.a4n;
      ImageView rlCatchDoll = (ImageView) rootView.findViewById(id);
      if (rlCatchDoll == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = (TextView) rootView.findViewById(id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.aew;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvCwCount = (TextView) rootView.findViewById(id);
      if (tvCwCount == null) {
        break missingId;
      }

      id = R.id.agi;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.aj7;
      ShapeText tvMixCount = (ShapeText) rootView.findViewById(id);
      if (tvMixCount == null) {
        break missingId;
      }

      return new FrWawaBottom1FullBinding((ConstraintLayout) rootView, cvWawa, ivBuyLebi, ivCoin,
          ivFirstChargeIcon, ivSwitch, llBottom1, rlCatchDoll, tvCatchCount, tvCoin, tvCwCount,
          tvDetail, tvMixCount);
    }
    // Reached only through a break from the labeled block; getResourceName turns the numeric ID
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
