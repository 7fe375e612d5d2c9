/*
 * Gives typed access to the view tree of layout R.layout.im: a RelativeLayout root plus five
 * required children. Both inflate overloads build the tree and pass it to bind. bind finds each
 * child by id in a fixed order and either constructs the binding or throws. The fields are final
 * and set once in the private constructor, so callers read them after inflate or bind returns.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemInvitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGetCardImg;

  @NonNull
  public final LinearLayout ivLl;

  @NonNull
  public final TextView ivNick;

  @NonNull
  public final TextView ivNoYetText;

  private ItemInvitedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGetCardImg, @NonNull LinearLayout ivLl, @NonNull TextView ivNick,
      @NonNull TextView ivNoYetText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGetCardImg = ivGetCardImg;
    this.ivLl = ivLl;
    this.ivNick = ivNick;
    this.ivNoYetText = ivNoYetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so it can supply layout parameters, but attaching is left to addView below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first
    // missing view. For example, if R.id.qy is absent, the message names that resource. On success
    // the block is left through the return.
    missingId: {
      id = R.id.ow;
      ImageView ivAvatar = rootView.findViewById(R.id.ow);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.qy;
      ImageView ivGetCardImg = rootView.findViewById(R.id.qy);
      if (ivGetCardImg == null) {
        break missingId;
      }

      id = R.id.ry;
      LinearLayout ivLl = rootView.findViewById(R.id.ry);
      if (ivLl == null) {
        break missingId;
      }

      id = R.id.s5;
      TextView ivNick = rootView.findViewById(R.id.s5);
      if (ivNick == null) {
        break missingId;
      }

      id = R.id.s6;
      TextView ivNoYetText = rootView.findViewById(R.id.s6);
      if (ivNoYetText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemInvitedBinding((RelativeLayout) rootView, ivAvatar, ivGetCardImg, ivLl, ivNick,
          ivNoYetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
