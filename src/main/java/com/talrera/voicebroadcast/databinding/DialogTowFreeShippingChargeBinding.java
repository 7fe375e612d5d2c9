/*
 * Gives typed access to the views of a purchase-style dialog rooted in a ConstraintLayout: a close
 * icon, payment icons, a background, price and gold texts, two spacers and a divider view. inflate
 * creates the view tree from the layout resource and passes it to bind. bind looks up the sixteen
 * children one at a time and stops with a NullPointerException at the first id it cannot resolve.
 * The resulting fields are final and set once through a private constructor, so a binding exists
 * only when the whole layout matched.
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

public final class DialogTowFreeShippingChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHuawei;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  /**
   * Typed as the platform Space widget, while spaceAli below uses the androidx.legacy Space class.
   * Each id must map to a view of its own declared class.
   */
  @NonNull
  public final Space space;

  /**
   * Fully qualified because the platform Space is already imported under the same simple name.
   */
  @NonNull
  public final androidx.legacy.widget.Space spaceAli;

  @NonNull
  public final TextView tvGiveDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a TextView, so the view with this id in the layout must be a TextView or subclass.
   */
  @NonNull
  public final TextView vMore;

  @NonNull
  public final View view1;

  /**
   * Called only from bind once all sixteen views have been found.
   */
  private DialogTowFreeShippingChargeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView close, @NonNull ImageView ivAlipay, @NonNull ImageView ivBg,
      @NonNull ImageView ivHuawei, @NonNull ImageView ivReduce, @NonNull ImageView ivWx,
      @NonNull Space space, @NonNull androidx.legacy.widget.Space spaceAli,
      @NonNull TextView tvGiveDesc, @NonNull TextView tvGoldNum, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRecomend, @NonNull TextView tvTitle,
      @NonNull TextView vMore, @NonNull View view1) {
    this.root = root;
    this.close = close;
    this.ivAlipay = ivAlipay;
    this.ivBg = ivBg;
    this.ivHuawei = ivHuawei;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.space = space;
    this.spaceAli = spaceAli;
    this.tvGiveDesc = tvGiveDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRecomend = tvRecomend;
    this.tvTitle = tvTitle;
    this.vMore = vMore;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.ft, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and fails with a NullPointerException if parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // Lookups run in field order, and the first null result breaks out with its id still recorded.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView ivAlipay = rootView.findViewById(R.id.oj);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(R.id.pe);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rb;
      ImageView ivHuawei = rootView.findViewById(R.id.rb);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(R.id.t7);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView ivWx = rootView.findViewById(R.id.uo);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.a93;
      // The target type comes from the declared variable. A view of the platform Space class under
      // this id would throw a ClassCastException, not the missing-view error.
      androidx.legacy.widget.Space spaceAli = rootView.findViewById(R.id.a93);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.ahx;
      TextView tvGiveDesc = rootView.findViewById(R.id.ahx);
      if (tvGiveDesc == null) {
        break missingId;
      }

      id = R.id.ai2;
      TextView tvGoldNum = rootView.findViewById(R.id.ai2);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvOldPrice = rootView.findViewById(R.id.ak2);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(R.id.akq);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvRecomend = rootView.findViewById(R.id.alf);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView vMore = rootView.findViewById(R.id.apm);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.aq3;
      View view1 = rootView.findViewById(R.id.aq3);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new DialogTowFreeShippingChargeBinding((ConstraintLayout) rootView, close, ivAlipay,
          ivBg, ivHuawei, ivReduce, ivWx, space, spaceAli, tvGiveDesc, tvGoldNum, tvOldPrice,
          tvPrice, tvRecomend, tvTitle, vMore, view1);
    }
    // Resolves the recorded id to its resource name for the message. For example, if every view up
    // to tvPrice is found but tvRecomend is not, id is R.id.alf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
