/*
 * Holds one inflated list-row layout and exposes seven child views as typed fields, including a
 * spacer and a generic View. inflate builds the tree from the layout resource and delegates to
 * bind, which looks up each ID in a fixed order. Only when every lookup succeeds is the holder
 * built, so callers can use all fields without null checks. A failed lookup throws an exception
 * that carries that view's resource name.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;

public final class ItemShopLuckBagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ID is bound as an ImageView in ItemShopLuckBagBinding. Each binding only searches its
   * own root, so the type here follows this layout alone.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the binding, and callers get
   * only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCkj;

  @NonNull
  public final TextView tvName;

  private ItemShopLuckBagListBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull CusImageView civImg, @NonNull ComposeTextView ctvPrice, @NonNull ImageView ivLevel,
      @NonNull View line, @NonNull TextView tvCkj, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.base = base;
    this.civImg = civImg;
    this.ctvPrice = ctvPrice;
    this.ivLevel = ivLevel;
    this.line = line;
    this.tvCkj = tvCkj;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLuckBagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLuckBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.k_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLuckBagListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block carries the last tried ID in id. The first absent view, in field order
    // from base to tvName, is the only one reported.
    missingId: {
      id = R.id.cn;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.fx;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.il;
      ComposeTextView ctvPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.x2;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ah3;
      TextView tvCkj = ViewBindings.findChildViewById(rootView, id);
      if (tvCkj == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // even when every child was found.
      return new ItemShopLuckBagListBinding((ConstraintLayout) rootView, base, civImg, ctvPrice,
          ivLevel, line, tvCkj, tvName);
    }
    // Only a break reaches here, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
