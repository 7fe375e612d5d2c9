/*
 * Binds a dialog layout whose ConstraintLayout root holds six required children (a ShapeView, an
 * ImageView, a RecyclerView, a Space, a ShapeText and a TextView), each kept in a public final
 * field. Both inflate overloads create the view tree and hand it to bind. bind resolves every
 * child by id and calls the private constructor only when all six are found. Otherwise it throws
 * and names the first absent id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class DialogPersonAvatarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ConstraintLayout that callers add to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogPersonAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
                                    @NonNull ImageView close, @NonNull RecyclerView rvList, @NonNull Space space,
                                    @NonNull ShapeText tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.rvList = rvList;
    this.space = space;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // new root that bind needs. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ck;
      ShapeView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.a6m;
      RecyclerView rvList = rootView.findViewById(R.id.a6m);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.ams;
      ShapeText tvSure = rootView.findViewById(R.id.ams);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast on rootView is unchecked, so a root that is not a ConstraintLayout fails here
      // with ClassCastException after all six lookups.
      return new DialogPersonAvatarBinding((ConstraintLayout) rootView, base, close, rvList, space,
          tvSure, tvTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. If both
    // the RecyclerView and the TextView are absent, only the RecyclerView's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
