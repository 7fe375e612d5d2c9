/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed and root and
 * tvSimple are the same object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class PopAddedTxtBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvSimple;

  private PopAddedTxtBinding(@NonNull TextView root, @NonNull TextView tvSimple) {
    this.root = root;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PopAddedTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddedTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides attachment; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddedTxtBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, a null rootView is rejected here by name, and the
    // cast below throws if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSimple = (TextView) rootView;

    return new PopAddedTxtBinding((TextView) rootView, tvSimple);
  }
}
