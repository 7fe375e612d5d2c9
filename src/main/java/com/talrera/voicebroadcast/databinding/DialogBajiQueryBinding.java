/*
 * Binds the dialog_baji_query layout, which holds a Lottie animation view and a ShapeText button
 * on a ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves aeUfo
 * and then stButton and returns a holder only when both exist.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class DialogBajiQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aeUfo;

  @NonNull
  public final ShapeText stButton;

  private DialogBajiQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aeUfo, @NonNull ShapeText stButton) {
    this.rootView = rootView;
    this.aeUfo = aeUfo;
    this.stButton = stButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBajiQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBajiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. Attaching happens separately so it
    // occurs at most once, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_baji_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBajiQueryBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing id is reported.
    int id;
    // With two lookups, id ends as R.id.ae_ufo if the animation is missing, or R.id.st_button if
    // only the button is missing. That id is named in the exception below.
    missingId: {
      id = R.id.ae_ufo;
      LottieAnimationView aeUfo = rootView.findViewById(id);
      if (aeUfo == null) {
        break missingId;
      }

      id = R.id.st_button;
      ShapeText stButton = rootView.findViewById(id);
      if (stButton == null) {
        break missingId;
      }

      return new DialogBajiQueryBinding((ConstraintLayout) rootView, aeUfo, stButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
