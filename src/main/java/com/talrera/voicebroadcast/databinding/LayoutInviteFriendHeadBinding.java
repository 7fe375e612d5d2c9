/*
 * Binds a layout with a ConstraintLayout root to fourteen child views: one RecyclerView, two
 * ImageViews, five LinearLayouts and six TextViews. inflate creates the view tree and hands its
 * root to bind; bind looks up each child by ID in a fixed order, keeps the ID of the current
 * lookup in a local, and on the first null jumps out of a labeled block to throw a
 * NullPointerException naming that ID. Only when all fourteen are found does it call the private
 * constructor, so each public field is non-null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LayoutInviteFriendHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAwardNum;

  @NonNull
  public final LinearLayout llContactsFenlei;

  @NonNull
  public final LinearLayout llContactsTip;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llInviteFriendAvatarLayout;

  @NonNull
  public final LinearLayout llYaoqingGetLebi;

  @NonNull
  public final RecyclerView rvInvite;

  /**
   * Typed as an ImageView and bound from its own ID, separate from the RecyclerView in rvInvite.
   */
  @NonNull
  public final ImageView rvInviteBtn;

  @NonNull
  public final TextView tvGetContacts;

  @NonNull
  public final TextView tvGetLebi;

  @NonNull
  public final TextView tvInviteAllTip;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteFriendTip;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * Only stores references and does no checking itself, relying on bind to pass views it found.
   */
  private LayoutInviteFriendHeadBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAwardNum, @NonNull LinearLayout llContactsFenlei,
      @NonNull LinearLayout llContactsTip, @NonNull LinearLayout llInviteFriend,
      @NonNull LinearLayout llInviteFriendAvatarLayout, @NonNull LinearLayout llYaoqingGetLebi,
      @NonNull RecyclerView rvInvite, @NonNull ImageView rvInviteBtn,
      @NonNull TextView tvGetContacts, @NonNull TextView tvGetLebi, @NonNull TextView tvInviteAllTip,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteFriendTip,
      @NonNull TextView tvInviteNum) {
    this.root = root;
    this.ivAwardNum = ivAwardNum;
    this.llContactsFenlei = llContactsFenlei;
    this.llContactsTip = llContactsTip;
    this.llInviteFriend = llInviteFriend;
    this.llInviteFriendAvatarLayout = llInviteFriendAvatarLayout;
    this.llYaoqingGetLebi = llYaoqingGetLebi;
    this.rvInvite = rvInvite;
    this.rvInviteBtn = rvInviteBtn;
    this.tvGetContacts = tvGetContacts;
    this.tvGetLebi = tvGetLebi;
    this.tvInviteAllTip = tvInviteAllTip;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteFriendTip = tvInviteFriendTip;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutInviteFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done against the parent without attaching, so the returned view is this
    // layout's root and gets layout params from the parent; addView then attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; each writes id first so the error after the block can report the
    // lookup that failed.
    missingId: {
      id = R.id.p4;
      ImageView ivAwardNum = rootView.findViewById(R.id.p4);
      if (ivAwardNum == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout llContactsFenlei = rootView.findViewById(R.id.w3);
      if (llContactsFenlei == null) {
        break missingId;
      }

      id = R.id.w4;
      LinearLayout llContactsTip = rootView.findViewById(R.id.w4);
      if (llContactsTip == null) {
        break missingId;
      }

      id = R.id.wm;
      LinearLayout llInviteFriend = rootView.findViewById(R.id.wm);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.wn;
      LinearLayout llInviteFriendAvatarLayout = rootView.findViewById(R.id.wn);
      if (llInviteFriendAvatarLayout == null) {
        break missingId;
      }

      id = R.id.xq;
      LinearLayout llYaoqingGetLebi = rootView.findViewById(R.id.xq);
      if (llYaoqingGetLebi == null) {
        break missingId;
      }

      id = R.id.a6i;
      RecyclerView rvInvite = rootView.findViewById(R.id.a6i);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.a6j;
      // As with every other lookup, the result of findViewById is cast to the declared type here,
      // so an ID that points at a view that is not an ImageView fails with a ClassCastException
      // rather than the missing-view error.
      ImageView rvInviteBtn = rootView.findViewById(R.id.a6j);
      if (rvInviteBtn == null) {
        break missingId;
      }

      id = R.id.ahv;
      TextView tvGetContacts = rootView.findViewById(R.id.ahv);
      if (tvGetContacts == null) {
        break missingId;
      }

      id = R.id.ahw;
      TextView tvGetLebi = rootView.findViewById(R.id.ahw);
      if (tvGetLebi == null) {
        break missingId;
      }

      id = R.id.aig;
      TextView tvInviteAllTip = rootView.findViewById(R.id.aig);
      if (tvInviteAllTip == null) {
        break missingId;
      }

      id = R.id.aih;
      TextView tvInviteCode = rootView.findViewById(R.id.aih);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.aii;
      TextView tvInviteFriendTip = rootView.findViewById(R.id.aii);
      if (tvInviteFriendTip == null) {
        break missingId;
      }

      id = R.id.aij;
      TextView tvInviteNum = rootView.findViewById(R.id.aij);
      if (tvInviteNum == null) {
        break missingId;
      }

      return new LayoutInviteFriendHeadBinding((ConstraintLayout) rootView, ivAwardNum,
          llContactsFenlei, llContactsTip, llInviteFriend, llInviteFriendAvatarLayout,
          llYaoqingGetLebi, rvInvite, rvInviteBtn, tvGetContacts, tvGetLebi, tvInviteAllTip,
          tvInviteCode, tvInviteFriendTip, tvInviteNum);
    }
    // Example: if every view up to rvInvite is found but the view for R.id.a6j is not, id is
    // R.id.a6j when the break runs and the message is the fixed prefix followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
