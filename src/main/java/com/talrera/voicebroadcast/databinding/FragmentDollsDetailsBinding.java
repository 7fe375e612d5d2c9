/*
 * Gives typed access to eight views of an inflated ConstraintLayout-rooted layout: seven TextViews
 * and one RecyclerView. inflate creates the tree and hands its root to bind. bind looks up every
 * view by ID in a fixed order and builds the holder only if all eight exist. The first absent ID
 * is turned into its resource name and thrown in a NullPointerException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FragmentDollsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final RecyclerView rvDollDetail;

  @NonNull
  public final TextView tvDollNameTitle;

  @NonNull
  public final TextView tvExchangeScoreTitle;

  @NonNull
  public final TextView tvGuaranteeTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView wawaName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all eight
   * arguments are non-null.
   */
  private FragmentDollsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jifen,
      @NonNull RecyclerView rvDollDetail, @NonNull TextView tvDollNameTitle,
      @NonNull TextView tvExchangeScoreTitle, @NonNull TextView tvGuaranteeTip,
      @NonNull TextView tvPay, @NonNull TextView tvPayTitle, @NonNull TextView wawaName) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.rvDollDetail = rvDollDetail;
    this.tvDollNameTitle = tvDollNameTitle;
    this.tvExchangeScoreTitle = tvExchangeScoreTitle;
    this.tvGuaranteeTip = tvGuaranteeTip;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.wawaName = wawaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation; attaching happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. If tvPay and wawaName were both missing, the block
    // breaks at tvPay's lookup, the sixth of eight, and tvPay's ID is reported.
    missingId: {
      id = R.id.uv;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.a6_;
      RecyclerView rvDollDetail = rootView.findViewById(id);
      if (rvDollDetail == null) {
        break missingId;
      }

      // Each TextView lookup also fails with ClassCastException, not the missing-ID error, if the
      // view found under its ID is not a TextView.
      id = R.id.agn;
      TextView tvDollNameTitle = rootView.findViewById(id);
      if (tvDollNameTitle == null) {
        break missingId;
      }

      id = R.id.ah5;
      TextView tvExchangeScoreTitle = rootView.findViewById(id);
      if (tvExchangeScoreTitle == null) {
        break missingId;
      }

      id = R.id.ai5;
      TextView tvGuaranteeTip = rootView.findViewById(id);
      if (tvGuaranteeTip == null) {
        break missingId;
      }

      id = R.id.akc;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.akd;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.aqx;
      TextView wawaName = rootView.findViewById(id);
      if (wawaName == null) {
        break missingId;
      }

      // The root cast runs last, after all eight lookups, so a root of another class fails here
      // with ClassCastException.
      return new FragmentDollsDetailsBinding((ConstraintLayout) rootView, jifen, rvDollDetail,
          tvDollNameTitle, tvExchangeScoreTitle, tvGuaranteeTip, tvPay, tvPayTitle, wawaName);
    }
    // getResourceName converts the numeric ID into a readable resource name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
