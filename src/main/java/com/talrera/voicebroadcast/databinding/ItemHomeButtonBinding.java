/*
 * Wraps the item_home_button layout: a ConstraintLayout root holding an icon ImageView and a name
 * TextView. The inflate overloads create the layout and pass it to bind, which finds both children
 * by id. A missing child ends in a NullPointerException that names its resource id.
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

/**
 * Both public fields are final and non-null once built, because bind is the only caller of the
 * constructor.
 */
public final class ItemHomeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonName;

  private ItemHomeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull TextView tvButtonName) {
    this.root = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. An addView on a
    // null parent would throw.
    View root = inflater.inflate(R.layout.item_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivButtonIcon is checked before tvButtonName, so if both are absent, the error names
   * iv_button_icon.
   */
  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_button_icon;
      ImageView ivButtonIcon = rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      TextView tvButtonName = rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ConstraintLayout.
      return new ItemHomeButtonBinding((ConstraintLayout) rootView, ivButtonIcon, tvButtonName);
    }
    // Reached only through a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
