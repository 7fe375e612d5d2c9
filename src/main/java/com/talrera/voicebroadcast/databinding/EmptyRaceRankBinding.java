/*
 * Binds the two child views of layout R.layout.g_ under a ConstraintLayout root. inflate creates
 * the tree and hands it to bind, which finds both views by ID, or throws naming the first one that
 * is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class EmptyRaceRankBinding implements ViewBinding {
  /**
   * The root returned by getRoot, cast from View in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyRaceRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRaceRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRaceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.g_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRaceRankBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a null result exits this block with the failing
    // ID, e.g. R.id.qq if ivEmpty is absent.
    missingId: {
      id = R.id.qq;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ah1;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a ConstraintLayout or this cast
      // throws.
      return new EmptyRaceRankBinding((ConstraintLayout) rootView, ivEmpty, tvEmpty);
    }
    // Turns the failed lookup's ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
