/*
 * Gives typed access to the five child views of the item_game_myinfo layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and hand it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemGameMyinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Space, which draws nothing and takes only room.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  private ItemGameMyinfoBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivJiantou, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.root = rootView;
    this.base = base;
    this.ivJiantou = ivJiantou;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every path through the block either returns or breaks. After a break, id holds the first
    // view that findViewById could not find.
    missingId: {
      // If base and tv_title were both absent, the error would name base, because it is looked up
      // first.
      id = R.id.base;
      Space base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_jiantou;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemGameMyinfoBinding((ConstraintLayout) rootView, base, ivJiantou, tvDesc,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
