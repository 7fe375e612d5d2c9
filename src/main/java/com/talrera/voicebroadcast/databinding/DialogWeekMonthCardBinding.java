/*
 * Wraps a dialog layout with a plain base view, three images, four text views and a title under a
 * ConstraintLayout root. A binding is created through inflate, which always ends in bind, or
 * through bind directly on an existing root. bind checks all nine children in a fixed order, and
 * every field of the object it returns is final and non-null.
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

public final class DialogWeekMonthCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind does no cast on it, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogWeekMonthCardBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView ivDot, @NonNull ImageView ivDot2, @NonNull ImageView ivGold,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvCoin,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivDot = ivDot;
    this.ivDot2 = ivDot2;
    this.ivGold = ivGold;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Adding the root to it happens in the
    // next step.
    View root = inflater.inflate(R.layout.fy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekMonthCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.qo;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.qp;
      ImageView ivDot2 = (ImageView) rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView ivGold = (ImageView) rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.abd;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.abe;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.aew;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.ak1;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // This id is shared with the title lookups in the other dialog bindings. It only has to be
      // unique within this tree.
      id = R.id.anb;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWeekMonthCardBinding((ConstraintLayout) rootView, base, ivDot, ivDot2,
          ivGold, text1, text2, tvCoin, tvOk, tvTitle);
    }
    // Example: if text1 is found but text2 is not, id still holds text2's id here, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
