/*
 * Binds a layout with a RelativeLayout root that holds one required LinearLayout, exposed as
 * llContainer. The inflate overloads inflate the layout and delegate to bind, which returns the
 * binding or throws when that container is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Only bind can construct an instance, after checking llContainer is present.
 */
public final class AcUserDollsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private AcUserDollsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added with addView only when requested; that case
   * requires a non-null parent.
   */
  @NonNull
  public static AcUserDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserDollsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.w6;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new AcUserDollsBinding((RelativeLayout) rootView, llContainer);
    }
    // Reached only when llContainer is missing; a root that is not a RelativeLayout instead fails
    // with ClassCastException at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
