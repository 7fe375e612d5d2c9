/*
 * Wraps the views of one inflated dialog layout in typed final fields, so callers use them without
 * looking anything up by hand. Both inflate overloads inflate the same layout and pass its root to
 * bind. bind finds five required child views by id, throws if one is absent, and otherwise builds
 * the binding with the root cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogChangeDollsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSelectDolls;

  @NonNull
  public final ShapeView vBg;

  private DialogChangeDollsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView ok, @NonNull RecyclerView recycleView, @NonNull TextView tvSelectDolls,
      @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.recycleView = recycleView;
    this.tvSelectDolls = tvSelectDolls;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching is left off, so the root's layout params are
    // built from the parent and the root is added only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDollsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the id still names the first missing
    // view. The search order is close, ok, recycleView, tvSelectDolls, vBg.
    missingId: {
      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.a0i;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.a3f;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvSelectDolls = (TextView) rootView.findViewById(id);
      if (tvSelectDolls == null) {
        break missingId;
      }

      id = R.id.ap4;
      ShapeView vBg = (ShapeView) rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new DialogChangeDollsBinding((ConstraintLayout) rootView, close, ok, recycleView,
          tvSelectDolls, vBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
