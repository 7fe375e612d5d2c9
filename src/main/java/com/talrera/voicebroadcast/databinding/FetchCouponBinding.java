/*
 * Binds the view tree from R.layout.gf, whose root is a FrameLayout, to five required children:
 * two images and three text views. Either inflate overload inflates and then hands the root to
 * bind, which callers can also use directly on an existing view. bind finds the children in field
 * order, and only when all five are present does it build the binding. Otherwise it reports the
 * first absent ID through a NullPointerException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FetchCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView bnOpenVip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvOpen;

  private FetchCouponBinding(@NonNull FrameLayout root, @NonNull TextView bnOpenVip,
      @NonNull ImageView close, @NonNull ImageView ivCoupon, @NonNull TextView tvFetch,
      @NonNull TextView tvOpen) {
    this.root = root;
    this.bnOpenVip = bnOpenVip;
    this.close = close;
    this.ivCoupon = ivCoupon;
    this.tvFetch = tvFetch;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dn;
      TextView bnOpenVip = rootView.findViewById(R.id.dn);
      if (bnOpenVip == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      // Each ID is stored in id before its lookup, so a break leaves exactly the failing ID for
      // the message below.
      id = R.id.q_;
      ImageView ivCoupon = rootView.findViewById(R.id.q_);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ahl;
      TextView tvFetch = rootView.findViewById(R.id.ahl);
      if (tvFetch == null) {
        break missingId;
      }

      id = R.id.ak3;
      TextView tvOpen = rootView.findViewById(R.id.ak3);
      if (tvOpen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FetchCouponBinding((FrameLayout) rootView, bnOpenVip, close, ivCoupon, tvFetch,
          tvOpen);
    }
    // If tvFetch and tvOpen are both absent, only R.id.ahl is named, because the block breaks at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
