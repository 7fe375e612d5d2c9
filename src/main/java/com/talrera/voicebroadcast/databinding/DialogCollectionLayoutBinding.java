/*
 * Binds a dialog layout to typed fields, one of which, clRoot, is the root ConstraintLayout itself
 * rather than a child. inflate creates the tree and hands it to bind. bind looks up four children
 * by id in order, throws naming the first that is missing, and otherwise returns the binding.
 * rootView and clRoot then refer to the same view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final TextView tvFavoriteText;

  private DialogCollectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivFavorite,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llInterest,
      @NonNull TextView tvFavoriteText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFavorite = ivFavorite;
    this.llCollection = llCollection;
    this.llInterest = llInterest;
    this.tvFavoriteText = tvFavoriteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params, and the root,
    // not the parent, is what bind receives. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root cast to ConstraintLayout, not a lookup. It needs no null check, and a
      // root of another type throws ClassCastException here, before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Only the four children below can trigger the missing-view error, each setting id before
      // its lookup.
      id = R.id.qu;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.w2;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.wl;
      LinearLayout llInterest = (LinearLayout) rootView.findViewById(id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ahi;
      TextView tvFavoriteText = (TextView) rootView.findViewById(id);
      if (tvFavoriteText == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, passed twice so each field holds the root.
      return new DialogCollectionLayoutBinding((ConstraintLayout) rootView, clRoot, ivFavorite,
          llCollection, llInterest, tvFavoriteText);
    }
    // id holds the first of ivFavorite, llCollection, llInterest and tvFavoriteText that was not
    // found, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
