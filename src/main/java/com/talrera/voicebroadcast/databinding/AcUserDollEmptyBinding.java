/*
 * Binds an empty-state layout with a ConstraintLayout root and three required children: two image
 * views and a text view. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order. It returns a binding with all three set, or throws naming the first one missing.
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

/**
 * Every field is final and non-null, since bind is the only caller of the private constructor.
 */
public final class AcUserDollEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final TextView tvContent;

  private AcUserDollEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull ImageView ivWelfare, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.ivWelfare = ivWelfare;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserDollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when attachToParent is true, for addView; true with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static AcUserDollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserDollEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run emptyImg, then ivWelfare, then tvContent. For example, a tree lacking only
    // tvContent passes two checks and breaks at the third with id set to its resource id.
    missingId: {
      id = R.id.kf;
      ImageView emptyImg = rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivWelfare = rootView.findViewById(id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new AcUserDollEmptyBinding((ConstraintLayout) rootView, emptyImg, ivWelfare,
          tvContent);
    }
    // Builds the message from the resource name of the id that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
