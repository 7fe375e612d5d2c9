/*
 * Binds a layout whose ConstraintLayout root contains one required TextView named text. The
 * inflate overloads inflate the layout and hand it to bind, which checks the view and wraps it, or
 * throws with the id's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

/**
 * Holds its two views as final fields set once by bind through the private constructor.
 */
public final class AcTitleIndicatorCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private AcTitleIndicatorCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTitleIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView when requested. A null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static AcTitleIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.talrera.fastwawa.R.layout.aw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTitleIndicatorCustomBinding bind(@NonNull View rootView) {
    // The labelled block either returns the binding or falls through to the throw with id set.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AcTitleIndicatorCustomBinding((ConstraintLayout) rootView, text);
    }
    // A tree without the text view ends here, and getResourceName turns the id into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
