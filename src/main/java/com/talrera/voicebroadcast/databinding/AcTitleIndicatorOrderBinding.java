/*
 * Binds a third layout of the same shape: a ConstraintLayout root with one required TextView named
 * text. Inflation and binding follow one path, with inflate delegating to bind, which fails fast
 * when the view is missing.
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
 * Created only by bind, so text is never null on an existing instance.
 */
public final class AcTitleIndicatorOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private AcTitleIndicatorOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTitleIndicatorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when it is non-null, even though the inflater itself never
   * attaches. The addView call then attaches the root only when asked.
   */
  @NonNull
  public static AcTitleIndicatorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.talrera.fastwawa.R.layout.ax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTitleIndicatorOrderBinding bind(@NonNull View rootView) {
    // Stays set to the last id tried, which here can only be the text id when the block breaks.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AcTitleIndicatorOrderBinding((ConstraintLayout) rootView, text);
    }
    // Produces the missing-view NullPointerException; a root that is not a ConstraintLayout fails
    // earlier with ClassCastException at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
