/*
 * Holds one inflated result-row layout and exposes an image, a selection icon and three text views
 * as typed fields. inflate builds the tree from the layout resource and passes it to bind; bind
 * can also wrap an existing tree. Each ID is looked up in order, and the holder is built only when
 * all five are found; the first absent one triggers an exception that names it.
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
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class ItemShopLuckBagResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  /**
   * ivSelect and tvSelect are separate required views. Both must exist in the layout even if a
   * caller only changes one of them.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemShopLuckBagResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg, @NonNull ImageView ivSelect, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivSelect = ivSelect;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLuckBagResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLuckBagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, then the root is added by hand. A null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLuckBagResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that view's ID for the message built
    // after the block.
    missingId: {
      id = R.id.fx;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ahs;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aox;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; a different type
      // fails here with ClassCastException.
      return new ItemShopLuckBagResultBinding((ConstraintLayout) rootView, civImg, ivSelect,
          tvCount, tvName, tvSelect);
    }
    // getResourceName maps the failed ID to its package:type/name string, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
