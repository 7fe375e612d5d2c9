/*
 * Keeps typed references to the two lists of R.layout.dialog_shop_bag_list. inflate builds the
 * tree, and bind looks up rv_icon then rv_list, returning a binding only when both exist under a
 * ConstraintLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Bound views of the lucky-bag level list dialog.
 */
public final class DialogShopBagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Both arguments are RecyclerView and taken by position, so swapping them compiles but binds
   * each field to the other list.
   */
  private DialogShopBagListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvIcon,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvIcon = rvIcon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopBagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root comes back; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_shop_bag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_icon is checked first, so when both lists are missing the message names rv_icon only. When
   * only rv_list is missing, id has moved on to R.id.rv_list before the break.
   */
  @NonNull
  public static DialogShopBagListBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogShopBagListBinding((ConstraintLayout) rootView, rvIcon, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
