/*
 * Binds R.layout.al, whose LinearLayout root holds one required ImageView, iv. inflate builds the
 * tree and delegates to bind, which looks up iv and fails with a NullPointerException naming
 * R.id.o0 if it is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcMainItemIvAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView iv;
  
  /**
   * Private, so instances come only from bind, which ensures both fields are non-null.
   */
  private AcMainItemIvAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcMainItemIvAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcMainItemIvAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, which the one-argument overload passes, the inflater has no parent from
    // which to build layout parameters for the root.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcMainItemIvAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o0;
      ImageView iv = rootView.findViewById(R.id.o0);
      if (iv == null) {
        break missingId;
      }
      
      // The cast assumes the layout's root is a LinearLayout.
      return new AcMainItemIvAdsBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
