/*
 * Gives typed access to layout R.layout.gx, a ConstraintLayout root that holds one WebView of the
 * com.tencent.smtt.sdk type rather than android.webkit.WebView. Inflation goes through bind, which
 * finds the WebView by id R.id.ar0 and throws with that id's resource name if it is absent.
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
import com.tencent.smtt.sdk.WebView;

public final class FrUserKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers get the com.tencent.smtt.sdk WebView; a platform WebView placed under R.id.ar0 would
   * fail the cast in bind.
   */
  @NonNull
  public final WebView webView;

  private FrUserKnowBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrUserKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserKnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      WebView webView = rootView.findViewById(R.id.ar0);
      if (webView == null) {
        id = R.id.ar0;
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FrUserKnowBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
