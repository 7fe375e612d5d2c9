/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and the project's AutoToolbar.
 * inflate inflates the layout and passes its root to bind. bind looks up both views and returns a
 * binding only if both exist; otherwise it throws, naming the first absent id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;

public final class ActMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final AutoToolbar toolbar;

  /**
   * Only bind reaches this constructor, so both stored views are non-null.
   */
  private ActMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMsg,
      @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater attaches nothing itself; the manual addView keeps attachment under this method's
   * control and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // Both lookups share the one id variable, which still holds the failing id when the block is
    // left by break.
    missingId: {
      id = R.id.a6n;
      RecyclerView rvMsg = (RecyclerView) rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.ac8;
      // AutoToolbar is a project view class; a different class under this id fails the cast before
      // the null check.
      AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActMsgCenterBinding((ConstraintLayout) rootView, rvMsg, toolbar);
    }
    // Only the first absent id is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
