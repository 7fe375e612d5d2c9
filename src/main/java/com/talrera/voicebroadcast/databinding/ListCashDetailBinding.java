/*
 * Wraps the view tree of layout R.layout.jy, holding its PercentRelativeLayout root and five child
 * views as final fields so callers reach them without repeated lookups. Both inflate overloads
 * hand the inflated root to bind. bind searches for each required id in a fixed order and builds
 * the object only after every lookup succeeds. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListCashDetailBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ListCashDetailBinding(@NonNull PercentRelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent. parent is
    // still passed so that it generates the root's LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.jy, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCashDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.adb;
      TextView tvAmount = rootView.findViewById(R.id.adb);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ag8;
      TextView tvDate = rootView.findViewById(R.id.ag8);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.amn;
      TextView tvStatus = rootView.findViewById(R.id.amn);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the given root is not a PercentRelativeLayout.
      return new ListCashDetailBinding((PercentRelativeLayout) rootView, divider, tvAmount, tvDate,
          tvStatus, tvTitle);
    }
    // Example: if R.id.divider is found but R.id.adb is not, id still holds R.id.adb here.
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
