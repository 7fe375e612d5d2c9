/*
 * Wraps the dialog_shop_fanshang_result layout, exposing six descendant views beside the root: a
 * nested ConstraintLayout, a Lottie animation view, a list, two ShapeText views and a TextView.
 * inflate only creates the view tree and optionally attaches it. bind does all lookups and is the
 * only path to the private constructor, so a built instance has every field set. Lookups run in
 * declaration order and stop at the first id that finds nothing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

/**
 * Bound views of the fanshang draw result dialog.
 */
public final class DialogShopFanshangResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; it is a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constResult;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final TextView tvSelectAll;

  private DialogShopFanshangResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constResult, @NonNull LottieAnimationView lottie,
      @NonNull RecyclerView rvData, @NonNull ShapeText stLeft, @NonNull ShapeText stRight,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.constResult = constResult;
    this.lottie = lottie;
    this.rvData = rvData;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopFanshangResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopFanshangResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below just when attachToParent is
    // true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.dialog_shop_fanshang_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopFanshangResultBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and leaves id set to the view that was
    // not found. For example, if st_left is absent, id is R.id.st_left, and st_right and
    // tv_select_all are never searched.
    missingId: {
      id = R.id.const_result;
      ConstraintLayout constResult = rootView.findViewById(id);
      if (constResult == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.st_left;
      ShapeText stLeft = rootView.findViewById(id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = rootView.findViewById(id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All six lookups succeeded. rootView must itself be a ConstraintLayout for this cast to
      // hold.
      return new DialogShopFanshangResultBinding((ConstraintLayout) rootView, constResult, lottie,
          rvData, stLeft, stRight, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
