/*
 * Holds typed, final references to the views of an inflated dialog layout. The root is exposed
 * twice, as getRoot() and as clSignReward. Both inflate overloads end in bind, which casts the
 * root and then resolves six children by id in order. It either returns a complete binding or
 * throws naming the first missing id. One child is an AutofitTextView from the me.grantland widget
 * library, so the layout must declare that class under its id.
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

import me.grantland.widget.AutofitTextView;

public final class DialogNewSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from an id lookup, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clSignReward;

  @NonNull
  public final ImageView ivAnimGuang;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivSuccessLight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AutofitTextView tvSign;

  private DialogNewSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignReward, @NonNull ImageView ivAnimGuang,
      @NonNull ImageView ivImg, @NonNull ImageView ivSign, @NonNull ImageView ivStar,
      @NonNull ImageView ivSuccessLight, @NonNull TextView tvContent,
      @NonNull AutofitTextView tvSign) {
    this.rootView = rootView;
    this.clSignReward = clSignReward;
    this.ivAnimGuang = ivAnimGuang;
    this.ivImg = ivImg;
    this.ivSign = ivSign;
    this.ivStar = ivStar;
    this.ivSuccessLight = ivSuccessLight;
    this.tvContent = tvContent;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The root is attached afterwards by
    // addView when requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.es, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup runs. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException at once, and never reaches the missing-id path.
      ConstraintLayout clSignReward = (ConstraintLayout) rootView;

      id = R.id.om;
      ImageView ivAnimGuang = rootView.findViewById(id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tr;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ty;
      ImageView ivSuccessLight = rootView.findViewById(id);
      if (ivSuccessLight == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.amj;
      // The assignment casts to AutofitTextView. A plain TextView under this id throws
      // ClassCastException rather than taking the missing-id path, which only handles a null
      // result.
      AutofitTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // clSignReward and the first argument are the same root view, so the binding holds it in
      // both rootView and clSignReward.
      return new DialogNewSignBinding((ConstraintLayout) rootView, clSignReward, ivAnimGuang,
          ivImg, ivSign, ivStar, ivSuccessLight, tvContent, tvSign);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null. That id
    // is resolved to its resource name and reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
