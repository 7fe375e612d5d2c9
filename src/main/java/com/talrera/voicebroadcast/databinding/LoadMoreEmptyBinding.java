/*
 * Binds a layout whose only bound view is its FrameLayout root. bnLoad and the root are the same
 * object, so inflate and bind need no child lookups.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LoadMoreEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bnLoad;

  private LoadMoreEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bnLoad) {
    this.rootView = rootView;
    this.bnLoad = bnLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView runs on it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreEmptyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root is rejected with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bnLoad is the root view itself. A root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout bnLoad = (FrameLayout) rootView;

    return new LoadMoreEmptyBinding((FrameLayout) rootView, bnLoad);
  }
}
