/*
 * Holds one inflated inner-item layout and exposes an image, a price text view and a name text
 * view as typed fields. inflate builds the tree from the layout resource and delegates to bind.
 * bind returns a holder only when all three views are found and throws on the first missing one.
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
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;

public final class ItemShopLuckInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final TextView tvName;

  private ItemShopLuckInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg, @NonNull ComposeTextView ctvPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ctvPrice = ctvPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLuckInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLuckInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLuckInnerBinding bind(@NonNull View rootView) {
    int id;
    // If the image lookup fails, the two text lookups after it are skipped, and the error names
    // only the image ID.
    missingId: {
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

      id = R.id.am4;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Wrapping a tree with another root type throws
      // ClassCastException here.
      return new ItemShopLuckInnerBinding((ConstraintLayout) rootView, civImg, ctvPrice, tvName);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
