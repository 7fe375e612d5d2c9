/*
 * Wraps fr_shop_bag_catch_layout and exposes its two CatchLayout children, catch1 and catch2,
 * alongside the root. bind looks both up in that order and returns a binding only when both exist;
 * otherwise it throws naming the first missing id. The fields are final, so one binding always
 * refers to the same pair of views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.module.shop.CatchLayout;

/**
 * Bound views of the two alternating catch-record banners.
 */
public final class FrShopBagCatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatchLayout catch1;

  @NonNull
  public final CatchLayout catch2;

  private FrShopBagCatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatchLayout catch1, @NonNull CatchLayout catch2) {
    this.rootView = rootView;
    this.catch1 = catch1;
    this.catch2 = catch2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShopBagCatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShopBagCatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView below runs when attachToParent is
    // true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fr_shop_bag_catch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShopBagCatchLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.catch1;
      CatchLayout catch1 = rootView.findViewById(id);
      if (catch1 == null) {
        break missingId;
      }

      id = R.id.catch2;
      CatchLayout catch2 = rootView.findViewById(id);
      if (catch2 == null) {
        break missingId;
      }

      // Both CatchLayout views were found. The cast requires the layout's top element to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FrShopBagCatchLayoutBinding((ConstraintLayout) rootView, catch1, catch2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
