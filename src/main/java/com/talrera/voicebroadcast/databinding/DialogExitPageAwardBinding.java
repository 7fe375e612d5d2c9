/*
 * Binds the R.layout.ea layout, a ConstraintLayout root holding three ImageViews, one LinearLayout
 * and seven TextViews, to eleven public final fields. inflate creates the tree and passes it to
 * bind. bind looks up each child by ID in declaration order and constructs the binding only after
 * every lookup succeeds; a missing child makes bind throw with that child's resource name. Nothing
 * here sets text, images or listeners; the fields only give callers references to the views.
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
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;

public final class DialogExitPageAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Typed as LinearLayout, so the child with ID R.id.yl must be one, since the assignment in bind
   * casts to this type.
   */
  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGoWawa;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all eleven references
   * are non-null.
   */
  private DialogExitPageAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivBg, @NonNull ImageView ivReduce, @NonNull LinearLayout llReceived,
      @NonNull TextView tvAgain, @NonNull TextView tvBi, @NonNull TextView tvCountDown,
      @NonNull TextView tvGoWawa, @NonNull TextView tvReceive, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.close = close;
    this.ivBg = ivBg;
    this.ivReduce = ivReduce;
    this.llReceived = llReceived;
    this.tvAgain = tvAgain;
    this.tvBi = tvBi;
    this.tvCountDown = tvCountDown;
    this.tvGoWawa = tvGoWawa;
    this.tvReceive = tvReceive;
    this.tvRechargeTip = tvRechargeTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy, so changes to it affect the views this binding
    // refers to.
    return rootView;
  }

  @NonNull
  public static DialogExitPageAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitPageAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards so
    // that bind receives the new root. Passing true with a null parent is not supported, since
    // addView is called on parent.
    View root = inflater.inflate(R.layout.ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitPageAwardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.hm is looked up first, so when several children are absent, close is the one
      // reported.
      id = R.id.hm;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.q6;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ug;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.yl;
      LinearLayout llReceived = ViewBindings.findChildViewById(rootView, id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.afd;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.ag9;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.ahv;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.akf;
      TextView tvGoWawa = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWawa == null) {
        break missingId;
      }

      id = R.id.ao7;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.ao9;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.aq4;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only if none of the eleven lookups broke out; the cast requires a ConstraintLayout
      // root.
      return new DialogExitPageAwardBinding((ConstraintLayout) rootView, close, ivBg, ivReduce,
          llReceived, tvAgain, tvBi, tvCountDown, tvGoWawa, tvReceive, tvRechargeTip, tvTip);
    }
    // id still holds the ID that failed. For example, a layout without R.id.ag9 but with every
    // earlier ID throws with the resource name of R.id.ag9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
