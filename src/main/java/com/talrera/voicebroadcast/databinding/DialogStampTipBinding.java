/*
 * Gives typed access to a dialog layout rooted in a ConstraintLayout, with two ImageView fields
 * and three TextView fields. inflate creates the tree and passes it to bind. bind resolves each id
 * in field order, so the first missing view decides the error message, and it builds the binding
 * only when all five are found. The tvTitle lookup uses the same id as in DialogShareTipsBinding,
 * which works because each search is limited to its own rootView.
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

public final class DialogStampTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances can come only from bind, which has already checked every argument
   * for null.
   */
  private DialogStampTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCar, @NonNull TextView tvOk, @NonNull TextView tvStamp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCar = ivCar;
    this.tvOk = tvOk;
    this.tvStamp = tvStamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStampTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStampTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets parent-matching LayoutParams
    // without being added twice. A true attachToParent then calls addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStampTipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed check jumps past the return straight to the throw. If ivBg and ivCar exist but tvOk
    // is missing, id still holds the third id, and the lookups for tvStamp and tvTitle never run.
    missingId: {
      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pu;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ak1;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.aml;
      TextView tvStamp = rootView.findViewById(id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all five views have been found. The cast expects the root view itself to be
      // a ConstraintLayout.
      return new DialogStampTipBinding((ConstraintLayout) rootView, ivBg, ivCar, tvOk, tvStamp,
          tvTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
