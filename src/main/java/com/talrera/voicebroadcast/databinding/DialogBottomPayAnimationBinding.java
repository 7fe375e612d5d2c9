/*
 * View binding for layout dm, the same layout that PayDialogFragment inflates; it holds the root
 * and a final reference to each view the layout must contain. inflate builds the view hierarchy
 * and hands it to bind. bind looks up each view by ID and either returns a binding or throws with
 * the missing ID's resource name. The constructor is private, so instances come only from bind.
 * Several names differ from the fragment's fields for the same IDs; for example agb is tvConfirm
 * here and tvCouponAction there.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Each public field is non-null by construction, since bind creates an instance only after every
 * lookup has found its view.
 */
@SuppressWarnings("ALL")
public final class DialogBottomPayAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnHuaweiPay;

  @NonNull
  public final ConstraintLayout consCoupon;

  @NonNull
  public final ConstraintLayout consPay;

  @NonNull
  public final PercentFrameLayout huaweiFrame;

  @NonNull
  public final ImageView ivClose;

  /**
   * ID qq; PayDialogFragment uses this view as its back button.
   */
  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * ID xo; the fragment hides this container when the Huawei frame is shown.
   */
  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final RelativeLayout llRv;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * ID ag3; the fragment keeps this view in its own field named tvCountCoupon.
   */
  @NonNull
  public final TextView tvCoinTransform;

  @NonNull
  public final TextView tvConfirm;

  /**
   * ID agm; the fragment writes the payment title into this view.
   */
  @NonNull
  public final TextView tvCountCoupon;

  /**
   * ID al6; this is the text view the fragment hands to OrderCreateLoadingManager.
   */
  @NonNull
  public final TextView tvOrderGenerating;

  /**
   * ID amk; the fragment writes the amount here.
   */
  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to create an instance, and each argument it passes is a view
   * that was found.
   */
  private DialogBottomPayAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnHuaweiPay, @NonNull ConstraintLayout consCoupon,
      @NonNull ConstraintLayout consPay, @NonNull PercentFrameLayout huaweiFrame,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivJiantou, @NonNull ImageView ivWeixin, @NonNull ImageView ivZhifubao,
      @NonNull LinearLayout llCoupon, @NonNull ConstraintLayout llPay, @NonNull RelativeLayout llRv,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWxpay,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCoinTransform, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountCoupon, @NonNull TextView tvOrderGenerating, @NonNull TextView tvRmb,
      @NonNull TextView tvShow, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bnHuaweiPay = bnHuaweiPay;
    this.consCoupon = consCoupon;
    this.consPay = consPay;
    this.huaweiFrame = huaweiFrame;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivEmpty = ivEmpty;
    this.ivJiantou = ivJiantou;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.llCoupon = llCoupon;
    this.llPay = llPay;
    this.llRv = llRv;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.rvCoupon = rvCoupon;
    this.tvCoinTransform = tvCoinTransform;
    this.tvConfirm = tvConfirm;
    this.tvCountCoupon = tvCountCoupon;
    this.tvOrderGenerating = tvOrderGenerating;
    this.tvRmb = tvRmb;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; after inflate, that is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogBottomPayAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPayAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPayAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id still
    // holds the ID that was not found, and the code after the block reports it. A full run returns
    // from inside the block.
    missingId: {
      id = R.id.de;
      TextView bnHuaweiPay = rootView.findViewById(id);
      if (bnHuaweiPay == null) {
        break missingId;
      }

      id = R.id.hp;
      ConstraintLayout consCoupon = rootView.findViewById(id);
      if (consCoupon == null) {
        break missingId;
      }

      id = R.id.hv;
      ConstraintLayout consPay = rootView.findViewById(id);
      if (consPay == null) {
        break missingId;
      }

      id = R.id.nt;
      PercentFrameLayout huaweiFrame = rootView.findViewById(id);
      if (huaweiFrame == null) {
        break missingId;
      }

      id = R.id.qn;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.rf;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // IDs se, v8, vh, y3, ao7 and ao8 are required here, although PayDialogFragment does not
      // look them up.
      id = R.id.se;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.v8;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.vh;
      ImageView ivZhifubao = rootView.findViewById(id);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.x3;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.xo;
      ConstraintLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.y3;
      RelativeLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.a5b;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.a6o;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.a78;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView tvCoinTransform = rootView.findViewById(id);
      if (tvCoinTransform == null) {
        break missingId;
      }

      id = R.id.agb;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.agm;
      TextView tvCountCoupon = rootView.findViewById(id);
      if (tvCountCoupon == null) {
        break missingId;
      }

      id = R.id.al6;
      TextView tvOrderGenerating = rootView.findViewById(id);
      if (tvOrderGenerating == null) {
        break missingId;
      }

      id = R.id.amk;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.anc;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.ao7;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ao8;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the argument order matches the constructor's
      // parameter list.
      return new DialogBottomPayAnimationBinding((ConstraintLayout) rootView, bnHuaweiPay,
          consCoupon, consPay, huaweiFrame, ivClose, ivClose2, ivEmpty, ivJiantou, ivWeixin,
          ivZhifubao, llCoupon, llPay, llRv, rlAlipay, rlWxpay, rvCoupon, tvCoinTransform,
          tvConfirm, tvCountCoupon, tvOrderGenerating, tvRmb, tvShow, tvTitle, tvTitle2);
    }
    // getResourceName turns the failing ID into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; the layout must
    // contain every ID above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
