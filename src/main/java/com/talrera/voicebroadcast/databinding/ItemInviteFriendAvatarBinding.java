/*
 * Gives typed access to four child views of the item_invite_friend_avatar layout under a
 * RelativeLayout root. The inflate overloads create the layout and call bind. bind finds the
 * children by id in a fixed order. If one is absent, bind throws a NullPointerException naming the
 * first missing id, so a constructed binding never has a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set only through the private constructor that bind calls.
 */
public final class ItemInviteFriendAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clCall;

  /**
   * ivAvatar and ivTouming are both CircleImageView. Each is found by its own id, so swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivTouming;

  /**
   * A RelativeLayout child found by id at R.id.rl_layout, separate from the private root.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  private ItemInviteFriendAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCall, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivTouming, @NonNull RelativeLayout rlLayout) {
    this.root = rootView;
    this.clCall = clCall;
    this.ivAvatar = ivAvatar;
    this.ivTouming = ivTouming;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInviteFriendAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invite_friend_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block either returns or breaks out; a break leaves id at the first lookup that returned
    // null.
    missingId: {
      // If cl_call and rl_layout were both absent, the error names cl_call, because it is checked
      // first.
      id = R.id.cl_call;
      ConstraintLayout clCall = rootView.findViewById(id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_touming;
      CircleImageView ivTouming = rootView.findViewById(id);
      if (ivTouming == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws a ClassCastException here.
      return new ItemInviteFriendAvatarBinding((RelativeLayout) rootView, clCall, ivAvatar,
          ivTouming, rlLayout);
    }
    // The message uses the readable resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
