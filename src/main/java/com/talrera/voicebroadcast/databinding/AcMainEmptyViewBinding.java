/*
 * Wraps the root of R.layout.aj, a LinearLayout with no child views bound, so bind needs no id
 * lookups and only checks and casts its argument.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcMainEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  private AcMainEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcMainEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcMainEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcMainEmptyViewBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated NonNull, a null root is rejected here with the
    // message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other view type makes this cast throw ClassCastException.
    return new AcMainEmptyViewBinding((LinearLayout) rootView);
  }
}
