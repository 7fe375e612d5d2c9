/*
 * Binds a dialog layout to seven typed child fields under a ConstraintLayout root. The children
 * are a ShapeView, an ImageView, a RecyclerView, a framework Space and three TextViews. Both
 * inflate overloads feed bind, which resolves every child by id in a fixed order and throws on the
 * first one absent. One of those ids is taken from the butterknife library's R class instead of
 * the app's own.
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
import com.talrera.view.ShapeView;

public final class DialogChooseStyleNewBinding implements ViewBinding {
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
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  private DialogChooseStyleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull ImageView close, @NonNull RecyclerView rvList,
      @NonNull Space space, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.rvList = rvList;
    this.space = space;
    this.tips = tips;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStyleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root is returned unattached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the method returns it and not the parent. It is then added
    // by hand if attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStyleNewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. id is set before each search so the exception always names the
    // view that failed.
    missingId: {
      id = R.id.ck;
      ShapeView base = (ShapeView) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.a6m;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.a8y;
      // The cast expects android.widget.Space, so a different view class under this id throws
      // ClassCastException.
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.abv;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R, so the layout's title view must
      // carry that library-defined id to be found.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ams;
      // tvSure is the last lookup, so it is reported missing only when all six earlier views were
      // found.
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The constructor takes children in the same order they were looked up.
      return new DialogChooseStyleNewBinding((ConstraintLayout) rootView, base, close, rvList, space,
          tips, title, tvSure);
    }
    // getResourceName resolves the id through the root's Resources, which also covers the
    // library-defined title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
