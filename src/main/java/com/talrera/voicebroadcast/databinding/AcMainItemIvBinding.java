/*
 * Binds R.layout.ak, whose ConstraintLayout root is exposed twice: as the root and as the
 * shadowLayout field, which is the same object rather than a child that is looked up. Only iv, a
 * RoundedImageView, is searched by id, so bind fails with a NullPointerException only when R.id.o0
 * is missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AcMainItemIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final RoundedImageView iv;
  
  /**
   * Always the same instance as rootView; changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final ConstraintLayout shadowLayout;
  
  private AcMainItemIvBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ConstraintLayout shadowLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.shadowLayout = shadowLayout;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcMainItemIvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o0;
      RoundedImageView iv = rootView.findViewById(R.id.o0);
      if (iv == null) {
        break missingId;
      }
      
      // No lookup is made, because the root itself is the view behind shadowLayout, so this step
      // can fail only through the cast.
      ConstraintLayout shadowLayout = (ConstraintLayout) rootView;
      return new AcMainItemIvBinding((ConstraintLayout) rootView, iv, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
