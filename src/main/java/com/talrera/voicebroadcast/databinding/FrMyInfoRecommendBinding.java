/*
 * Binds the R.layout.fr_my_info_recommend layout, which requires one CusImageView child, civImg,
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which either
 * returns a binding holding both views or throws a NullPointerException naming the missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class FrMyInfoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  private FrMyInfoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg) {
    this.rootView = rootView;
    this.civImg = civImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMyInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMyInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_my_info_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMyInfoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, this block either returns at construction or breaks to the
    // error path with R.id.civImg in id.
    missingId: {
      id = R.id.civImg;
      CusImageView civImg = rootView.findViewById(R.id.civImg);
      if (civImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when civImg was
      // found.
      return new FrMyInfoRecommendBinding((ConstraintLayout) rootView, civImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
