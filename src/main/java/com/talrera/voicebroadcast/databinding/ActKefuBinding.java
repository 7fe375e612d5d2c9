/*
 * Wraps a small LinearLayout-rooted layout holding a FrameLayout and a back ImageButton, exposing
 * both as non-null fields. inflate creates the view tree and delegates to bind, which looks up
 * both ids and throws if either is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ActKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Only bind constructs this, once both views are confirmed present.
   */
  private ActKefuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageButton ivBack) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static ActKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKefuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // frame is checked before ivBack, so when both are absent the error names frame's id.
    missingId: {
      id = R.id.m_;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The same id is used for ivBack in ActExpiredDollBinding and ActKefuEvaluateBinding; each
      // lookup searches only under this root.
      id = R.id.p5;
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActKefuBinding((LinearLayout) rootView, frame, ivBack);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
