/*
 * Binds a layout whose ConstraintLayout root holds a single required TextView, exposed as text.
 * Both inflate overloads end in bind, which either builds the binding or throws if that view is
 * absent.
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
 * An instance exists only after bind has found the text view, because the constructor is private.
 */
public final class AcTitleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private AcTitleIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id comes from com.talrera.fastwawa.R, while bind reads the text id from the
   * imported R class. Setting attachToParent to true with a null parent fails at addView.
   */
  @NonNull
  public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.talrera.fastwawa.R.layout.av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTitleIndicatorBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can name the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AcTitleIndicatorBinding((ConstraintLayout) rootView, text);
    }
    // With only one lookup in the block, id here is always the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
