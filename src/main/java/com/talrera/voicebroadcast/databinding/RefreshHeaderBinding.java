/*
 * Binds a layout whose root is a RefreshLottieHeader and exposes it both through getRoot and as
 * refreshHeader, which are the same object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.RefreshLottieHeader;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RefreshLottieHeader root;

  @NonNull
  public final RefreshLottieHeader refreshHeader;

  private RefreshHeaderBinding(@NonNull RefreshLottieHeader root,
      @NonNull RefreshLottieHeader refreshHeader) {
    this.root = root;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public RefreshLottieHeader getRoot() {
    return root;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below, not the inflater; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.nv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so a null root is rejected explicitly; the cast below throws if the
    // root is not a RefreshLottieHeader.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshLottieHeader refreshHeader = (RefreshLottieHeader) rootView;

    return new RefreshHeaderBinding((RefreshLottieHeader) rootView, refreshHeader);
  }
}
