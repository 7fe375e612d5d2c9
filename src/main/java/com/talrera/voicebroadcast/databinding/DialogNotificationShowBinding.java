/*
 * Holds typed, final references to the views of an inflated dialog layout. The root is exposed
 * both by getRoot() and as dialogNotifyRoot. Either inflate overload hands the fresh root to bind,
 * which resolves four children by id in order. bind throws on the first missing id, so a returned
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogNotificationShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogNotifyBg;

  @NonNull
  public final TextView dialogNotifyBtn;

  /**
   * Same object as rootView. bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogNotifyRoot;

  @NonNull
  public final TextView dialogNotifyTv;

  private DialogNotificationShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView dialogNotifyBg,
      @NonNull TextView dialogNotifyBtn, @NonNull ConstraintLayout dialogNotifyRoot,
      @NonNull TextView dialogNotifyTv) {
    this.rootView = rootView;
    this.close = close;
    this.dialogNotifyBg = dialogNotifyBg;
    this.dialogNotifyBtn = dialogNotifyBtn;
    this.dialogNotifyRoot = dialogNotifyRoot;
    this.dialogNotifyTv = dialogNotifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout parameters without attaching it. addView then
    // attaches it only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationShowBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup exits with id still set to the view that was missing. That id drives
    // the error message after the block.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.j5;
      ImageView dialogNotifyBg = rootView.findViewById(id);
      if (dialogNotifyBg == null) {
        break missingId;
      }

      id = R.id.j6;
      TextView dialogNotifyBtn = rootView.findViewById(id);
      if (dialogNotifyBtn == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id. If the root is not a ConstraintLayout,
      // ClassCastException escapes here before the text view lookup and never reaches the
      // missing-view message.
      ConstraintLayout dialogNotifyRoot = (ConstraintLayout) rootView;

      id = R.id.j8;
      TextView dialogNotifyTv = rootView.findViewById(id);
      if (dialogNotifyTv == null) {
        break missingId;
      }

      return new DialogNotificationShowBinding((ConstraintLayout) rootView, close, dialogNotifyBg,
          dialogNotifyBtn, dialogNotifyRoot, dialogNotifyTv);
    }
    // Reached only through a break. Names the missing view by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
