/*
 * Wraps the item layout R.layout.ib and holds typed references to its seven required child views,
 * so callers use fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, and a caller can also pass an existing root straight to bind. bind
 * resolves every child by ID and builds an instance only when all of them are found; otherwise it
 * throws.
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

import com.talrera.fastwawa.R;
import com.talrera.view.OverShapeImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class ItemChooseStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final OverShapeImage civImg;

  @NonNull
  public final OverShapeImage civLack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShapeText stTension;

  @NonNull
  public final ShapeView svCheck;

  @NonNull
  public final TextView tvDollName;

  private ItemChooseStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull OverShapeImage civImg, @NonNull OverShapeImage civLack, @NonNull ImageView ivCheck,
      @NonNull ShapeText stTension, @NonNull ShapeView svCheck, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.base = base;
    this.civImg = civImg;
    this.civLack = civLack;
    this.ivCheck = ivCheck;
    this.stTension = stTension;
    this.svCheck = svCheck;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it, while false keeps the return
    // value the inflated view rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.ib, parent, false);
    // Attaching happens here as a separate step, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseStyleBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after an early break the error path knows which view
    // was absent.
    int id;
    // Each break skips the constructor call and goes to the throw, so reaching the return means
    // all seven lookups succeeded.
    missingId: {
      id = R.id.ck;
      ShapeView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.fs;
      OverShapeImage civImg = rootView.findViewById(R.id.fs);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.ft;
      OverShapeImage civLack = rootView.findViewById(R.id.ft);
      if (civLack == null) {
        break missingId;
      }

      id = R.id.px;
      ImageView ivCheck = rootView.findViewById(R.id.px);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.a__;
      ShapeText stTension = rootView.findViewById(R.id.a__);
      if (stTension == null) {
        break missingId;
      }

      id = R.id.aa1;
      ShapeView svCheck = rootView.findViewById(R.id.aa1);
      if (svCheck == null) {
        break missingId;
      }

      id = R.id.agm;
      TextView tvDollName = rootView.findViewById(R.id.agm);
      if (tvDollName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemChooseStyleBinding((ConstraintLayout) rootView, base, civImg, civLack, ivCheck,
          stTension, svCheck, tvDollName);
    }
    // Turns the numeric ID into its resource name for the message; if both civImg and civLack are
    // absent, only fs is reported, because checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
