/*
 * Binds a dialog layout whose ConstraintLayout root holds three ImageViews, two ShapeText views
 * and a TextView, and exposes them as final fields. The inflate overloads inflate the layout
 * resource and delegate to bind, which resolves every view before constructing the binding. A
 * layout that lacks any of the six views makes bind throw and name the first one missing.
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
import com.talrera.view.ShapeText;

public final class DialogOutRoomTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeText spLeft;

  @NonNull
  public final ShapeText spRight;

  @NonNull
  public final TextView tvDesc;

  /**
   * Despite its prefix, this field is an ImageView. It is looked up with R.id.anb, the same ID
   * that other bindings here expect to be a TextView, so each layout decides which widget type
   * sits behind that ID.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ImageView vBg;

  private DialogOutRoomTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeText spLeft, @NonNull ShapeText spRight, @NonNull TextView tvDesc,
      @NonNull ImageView tvTitle, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spLeft = spLeft;
    this.spRight = spRight;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params; the view joins the parent only
    // through addView, which calls into parent and so needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutRoomTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in constructor-parameter order, and the first null ends the search, so later
    // views are not checked once one is missing.
    missingId: {
      id = R.id.rc;
      ImageView ivIcon = rootView.findViewById(R.id.rc);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a8v;
      ShapeText spLeft = rootView.findViewById(R.id.a8v);
      if (spLeft == null) {
        break missingId;
      }

      id = R.id.a8w;
      ShapeText spRight = rootView.findViewById(R.id.a8w);
      if (spRight == null) {
        break missingId;
      }

      id = R.id.agg;
      TextView tvDesc = rootView.findViewById(R.id.agg);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.anb;
      // findViewById infers ImageView from the assignment, so a layout whose R.id.anb view is not
      // an ImageView fails with a ClassCastException here instead of reaching the missing-view
      // path.
      ImageView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ap4;
      ImageView vBg = rootView.findViewById(R.id.ap4);
      if (vBg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; every child reference has already been checked
      // for null before this point.
      return new DialogOutRoomTipBinding((ConstraintLayout) rootView, ivIcon, spLeft, spRight,
          tvDesc, tvTitle, vBg);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
