/*
 * Binds layout R.layout.k0, holding its PercentRelativeLayout root and four children: bnItem,
 * ivIcon, tvAmount and tvConsume. The inflate overloads finish in bind. bind checks each id in
 * turn and throws a NullPointerException naming the first one absent, so a returned instance never
 * holds a null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListConvertCoinBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class found under R.id.dg satisfies the lookup, but callers
   * get only View methods.
   */
  @NonNull
  public final View bnItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConsume;

  private ListConvertCoinBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bnItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvConsume) {
    this.rootView = rootView;
    this.bnItem = bnItem;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvConsume = tvConsume;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListConvertCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListConvertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root. parent, when given, still
    // generates its LayoutParams, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListConvertCoinBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dg;
      View bnItem = rootView.findViewById(R.id.dg);
      if (bnItem == null) {
        break missingId;
      }

      id = R.id.rc;
      ImageView ivIcon = rootView.findViewById(R.id.rc);
      if (ivIcon == null) {
        break missingId;
      }

      // R.id.adb is the same id ListCashDetailBinding reads into its tvAmount.
      id = R.id.adb;
      TextView tvAmount = rootView.findViewById(R.id.adb);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.af_;
      TextView tvConsume = rootView.findViewById(R.id.af_);
      if (tvConsume == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a PercentRelativeLayout
      // throws ClassCastException here.
      return new ListConvertCoinBinding((PercentRelativeLayout) rootView, bnItem, ivIcon,
          tvAmount, tvConsume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
