/*
 * Binds a dialog layout whose root holds an inner ConstraintLayout, three views typed only as
 * View, a close image and a RecyclerView. inflate creates the tree and forwards it to bind. bind
 * resolves the six children in order and throws on the first one missing, so callers never receive
 * a partly filled binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogWsyChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  /**
   * The three bn fields are typed as View, so bind performs no cast for them and any widget type
   * with these ids is accepted. Callers needing a subtype must cast themselves.
   */
  @NonNull
  public final View bnAli;

  @NonNull
  public final View bnHuawei;

  @NonNull
  public final View bnWx;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvItem;

  private DialogWsyChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout base,
      @NonNull View bnAli, @NonNull View bnHuawei, @NonNull View bnWx, @NonNull ImageView close,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.base = base;
    this.bnAli = bnAli;
    this.bnHuawei = bnHuawei;
    this.bnWx = bnWx;
    this.close = close;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWsyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWsyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fz, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWsyChargeBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, control leaves this block with id set to that child's id.
    missingId: {
      id = R.id.ck;
      ConstraintLayout base = (ConstraintLayout) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cx;
      View bnAli = rootView.findViewById(id);
      if (bnAli == null) {
        break missingId;
      }

      id = R.id.dd;
      View bnHuawei = rootView.findViewById(id);
      if (bnHuawei == null) {
        break missingId;
      }

      id = R.id.e1;
      View bnWx = rootView.findViewById(id);
      if (bnWx == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.a6k;
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      // The root cast is checked only at run time and throws ClassCastException for any other root
      // type.
      return new DialogWsyChargeBinding((ConstraintLayout) rootView, base, bnAli, bnHuawei, bnWx,
          close, rvItem);
    }
    // The message shows the resource name returned by getResourceName rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
