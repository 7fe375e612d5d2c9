/*
 * Gives typed access to the views of layout R.layout.gs, a ConstraintLayout root that holds one
 * ShapeText. Both inflate methods end in bind, which can also be called on a view inflated
 * elsewhere. bind finds the child by id and then either builds the binding or throws, so a
 * returned binding never holds a null field.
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
import com.talrera.view.ShapeText;

public final class FrPermissionFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeText stTips;

  private FrPermissionFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeText stTips) {
    this.rootView = rootView;
    this.stTips = stTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrPermissionFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPermissionFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root
    // rather than the parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.gs, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPermissionFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ShapeText stTips = rootView.findViewById(R.id.a_a);
      if (stTips == null) {
        id = R.id.a_a;
        break missingId;
      }
      // Casts rootView to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new FrPermissionFloatBinding((ConstraintLayout) rootView, stTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
