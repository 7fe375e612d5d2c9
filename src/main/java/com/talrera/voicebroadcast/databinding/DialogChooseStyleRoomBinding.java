/*
 * Gives typed access to a dialog layout with a ConstraintLayout root and six required children.
 * The children are a ShapeView, an ImageView, a RecyclerView, a Space from androidx.legacy.widget
 * and two TextViews. inflate creates the tree and hands the root to bind. bind resolves each child
 * by id and throws NullPointerException naming the first that is missing; otherwise it returns the
 * filled binding.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogChooseStyleRoomBinding implements ViewBinding {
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

  private DialogChooseStyleRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull ImageView close, @NonNull RecyclerView rvList,
      @NonNull Space space, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.rvList = rvList;
    this.space = space;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStyleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStyleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens after, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.du, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStyleRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one throw, with id still holding the id that
    // failed.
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
      // The cast targets androidx.legacy.widget.Space. A framework android.widget.Space is not
      // that class, so placing one under this id throws ClassCastException.
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.abv;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The title id is read from butterknife.R, not the app's R, so the layout must use that
      // library id for this lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root cast then fixes getRoot's
      // ConstraintLayout type.
      return new DialogChooseStyleRoomBinding((ConstraintLayout) rootView, base, close, rvList,
          space, tips, title);
    }
    // Resolves the failing id to its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
