/*
 * Binds layout R.layout.k3, keeping its ConstraintLayout root and six children: a Space, an
 * ImageView, a plain View, two TextViews and a ShapeText. The inflate overloads pass the inflated
 * tree to bind. bind checks each id in declaration order and either builds the binding with all
 * six views or throws a NullPointerException naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class ListDollGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Held as a plain View, unlike base, which is typed Space; any view class under R.id.a94 passes
   * the lookup.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed ShapeText, so the view under R.id.alj must be a ShapeText or subclass, else the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeText tvRepeatTips;

  @NonNull
  public final TextView tvType;

  private ListDollGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivArrow, @NonNull View spaceBottom, @NonNull TextView tvCount,
      @NonNull ShapeText tvRepeatTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.base = base;
    this.ivArrow = ivArrow;
    this.spaceBottom = spaceBottom;
    this.tvCount = tvCount;
    this.tvRepeatTips = tvRepeatTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and its layout_ attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-generated LayoutParams while
    // still returning the root itself. addView below then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDollGroupBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ck;
      Space base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.ov;
      ImageView ivArrow = rootView.findViewById(R.id.ov);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.a94;
      View spaceBottom = rootView.findViewById(R.id.a94);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvCount = rootView.findViewById(R.id.afi);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.alj;
      ShapeText tvRepeatTips = rootView.findViewById(R.id.alj);
      if (tvRepeatTips == null) {
        break missingId;
      }

      id = R.id.ank;
      TextView tvType = rootView.findViewById(R.id.ank);
      if (tvType == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a ConstraintLayout makes the cast throw.
      return new ListDollGroupBinding((ConstraintLayout) rootView, base, ivArrow, spaceBottom,
          tvCount, tvRepeatTips, tvType);
    }
    // Example: if R.id.ck and R.id.ov resolve but R.id.a94 does not, id holds R.id.a94 and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
