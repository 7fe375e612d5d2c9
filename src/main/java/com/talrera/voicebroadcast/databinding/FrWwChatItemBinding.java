/*
 * Binds the fr_ww_chat_item layout, whose root is a FrameLayout wrapping a name TextView, and also
 * exposes that root itself as the public frame field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FrWwChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvName;

  private FrWwChatItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frame = frame;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWwChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWwChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_ww_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWwChatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the frame view directly, with no lookup or null check, so frame and
      // getRoot return the same object. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.tv_name;
      // tv_name is the only view that can be reported missing, so id is always assigned before any
      // break.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FrWwChatItemBinding((FrameLayout) rootView, frame, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
