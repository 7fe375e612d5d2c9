/*
 * Binds layout R.layout.ci, a LinearLayout root holding an ImageView, a nested LinearLayout and a
 * NewTitleBar, to typed fields. inflate creates the tree and passes it to bind. bind resolves the
 * three IDs in order and only then builds the binding, so a returned object never holds null
 * views.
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
import com.talrera.view.NewTitleBar;

public final class ActivityWxpublicNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * This is not the root, even though both are LinearLayouts; it is the child found by ID xq.
   */
  @NonNull
  public final LinearLayout llYaoqingGetLebi;

  @NonNull
  public final NewTitleBar titlebar;

  private ActivityWxpublicNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llYaoqingGetLebi, @NonNull NewTitleBar titlebar) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llYaoqingGetLebi = llYaoqingGetLebi;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpublicNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpublicNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the addView below handles it, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpublicNumBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.sr;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.xq;
      LinearLayout llYaoqingGetLebi = rootView.findViewById(id);
      if (llYaoqingGetLebi == null) {
        break missingId;
      }

      id = R.id.ac3;
      NewTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityWxpublicNumBinding((LinearLayout) rootView, ivQrcode, llYaoqingGetLebi,
          titlebar);
    }
    // If sr, xq and ac3 are all missing, only sr is named, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
