/*
 * Binds a search-label item made of a ConstraintLayout root and one TextView. The root is exposed
 * twice, through getRoot and through consItem, because bind uses the root view itself as the item
 * container instead of searching for one. The inflate overloads inflate the layout detached and
 * delegate to bind, which checks only the label's id and throws with its resource name when that
 * view is absent.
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

import com.talrera.fastwawa.R;

public final class ItemSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView tvLabel;

  private ItemSearchLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    // Holds the same object as rootView, so any change made through consItem also shows on the
    // view that getRoot returns.
    this.consItem = consItem;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j0, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast, not by findViewById, so it can never be missing or trigger
      // the break. A root that is not a ConstraintLayout throws a ClassCastException here before
      // any lookup runs.
      ConstraintLayout consItem = (ConstraintLayout) rootView;

      id = R.id.ais;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemSearchLabelBinding((ConstraintLayout) rootView, consItem, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
