/*
 * Holds one inflated item layout and exposes its five child views, including a nested
 * RecyclerView, as typed fields. inflate builds the tree from the layout resource and hands it to
 * bind, or bind can be called on an existing tree. bind checks each ID in order and throws as soon
 * as one is absent, so an instance only exists when all five views were found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class ItemShopLuckBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView ivLevel;

  /**
   * rvList is returned as found. No adapter is attached in this class, so the caller must set one
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * A layout-only spacer from the legacy support library. It is still a required binding, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stProbability;

  private ItemShopLuckBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView ivLevel, @NonNull RecyclerView rvList, @NonNull Space space,
      @NonNull ShapeText stProbability) {
    this.rootView = rootView;
    this.base = base;
    this.ivLevel = ivLevel;
    this.rvList = rvList;
    this.space = space;
    this.stProbability = stProbability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation and then calling addView keeps attach control here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLuckBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order and stop at the first missing view, whose ID is left in id for
      // the error message below.
      id = R.id.cn;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.a8c;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a_q;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ab2;
      ShapeText stProbability = ViewBindings.findChildViewById(rootView, id);
      if (stProbability == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ItemShopLuckBagBinding((ConstraintLayout) rootView, base, ivLevel, rvList, space,
          stProbability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
