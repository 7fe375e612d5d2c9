/*
 * Binds a layout whose root is a LinearLayout containing one required TitleBar. The inflate
 * overloads inflate the layout and pass it to bind, which casts the root and returns the binding
 * or throws when the title bar cannot be found.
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
import com.talrera.view.TitleBar;

/**
 * The private constructor ensures titleBar is set only after bind has found it.
 */
public final class AcUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private AcUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout root; bind's cast means a differently typed root never reaches here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; attachment, if asked for, happens through
   * addView and needs a non-null parent.
   */
  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.az, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserAgreementBinding bind(@NonNull View rootView) {
    // Holds the single looked-up id so the failure path can report it.
    int id;
    missingId: {
      id = R.id.abx;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new AcUserAgreementBinding((LinearLayout) rootView, titleBar);
    }
    // Reached only when the title bar is absent, naming it through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
