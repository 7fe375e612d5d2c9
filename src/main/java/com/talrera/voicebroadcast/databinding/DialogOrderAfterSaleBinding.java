/*
 * Holds typed, final references to five child views of an inflated dialog layout, among them a
 * RecyclerView, an android.widget.Space and a view typed only as View. Both inflate overloads end
 * in bind, which looks up each id in order. It either returns a binding with every field set or
 * throws naming the first missing id.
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

public final class DialogOrderAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private DialogOrderAfterSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is attached by addView afterwards
    // when requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it on the missing view for the message built
    // after this block.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.a3h;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same id is also looked up in the quick charge binding. Ids need only be unique within
      // one layout, and here the view must be an android.widget.Space or the assignment throws
      // ClassCastException.
      id = R.id.a8y;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aq5;
      // Typed as plain View, so the lookup accepts any widget class under this id.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, after every lookup has already succeeded.
      return new DialogOrderAfterSaleBinding((ConstraintLayout) rootView, close, recyclerView,
          space, tvTitle, viewBg);
    }
    // Turns the missing id into its resource name and reports it as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
