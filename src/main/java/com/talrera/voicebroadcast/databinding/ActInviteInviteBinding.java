/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Callers get an instance from one of the two inflate methods, which both end in
 * bind, or by passing an already inflated view to bind directly. bind looks up each view by id in
 * a fixed order. If any id is absent it throws with the name of the first missing one; otherwise
 * it passes every reference to the private constructor, leaving all fields final and non-null. The
 * root view is private and reached only through getRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.SpecRectView;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods, and
 * each reference is set once and never replaced.
 */
public final class ActInviteInviteBinding implements ViewBinding {
  /**
   * Typed as PercentFrameLayout because bind casts the passed view to that class, which also lets
   * getRoot return the narrower type.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Space anchorBottom;

  @NonNull
  public final Space anchorCode;

  @NonNull
  public final Space anchorInvite;

  @NonNull
  public final Space anchorInviteAward;

  @NonNull
  public final Space anchorIvTile;

  @NonNull
  public final TextView bnInputCode;

  @NonNull
  public final TextView bnShare;

  @NonNull
  public final PercentFrameLayout codeFrame;

  @NonNull
  public final SpecRectView codeRound;

  @NonNull
  public final TextView emptyInvite;

  @NonNull
  public final LinearLayout inviteAwardFrame;

  @NonNull
  public final SpecRectView inviteAwardRound;

  @NonNull
  public final PercentFrameLayout inviteFrame;

  @NonNull
  public final ImageView inviteIndicator;

  @NonNull
  public final SpecRectView inviteRound;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivSearch, outFrame and seeFriends are held as plain View, so bind accepts any view class under
   * those ids and callers see only View methods on them.
   */
  @NonNull
  public final View ivSearch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View outFrame;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvInviteCode;

  @NonNull
  public final View seeFriends;

  @NonNull
  public final PercentRelativeLayout shareFrame;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoinAward;

  @NonNull
  public final TextView tvInviteAward;

  @NonNull
  public final TextView tvInviteNo;

  @NonNull
  public final TextView tvRegisterAward;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing itself; it relies on bind having already
   * confirmed that each one is non-null.
   */
  private ActInviteInviteBinding(@NonNull PercentFrameLayout rootView, @NonNull Space anchorBottom,
      @NonNull Space anchorCode, @NonNull Space anchorInvite, @NonNull Space anchorInviteAward,
      @NonNull Space anchorIvTile, @NonNull TextView bnInputCode, @NonNull TextView bnShare,
      @NonNull PercentFrameLayout codeFrame, @NonNull SpecRectView codeRound,
      @NonNull TextView emptyInvite, @NonNull LinearLayout inviteAwardFrame,
      @NonNull SpecRectView inviteAwardRound, @NonNull PercentFrameLayout inviteFrame,
      @NonNull ImageView inviteIndicator, @NonNull SpecRectView inviteRound, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull View ivSearch, @NonNull ImageView ivTitle,
      @NonNull View outFrame, @NonNull RecyclerView rvInvite, @NonNull RecyclerView rvInviteCode,
      @NonNull View seeFriends, @NonNull PercentRelativeLayout shareFrame, @NonNull TextView tvCode,
      @NonNull TextView tvCoinAward, @NonNull TextView tvInviteAward, @NonNull TextView tvInviteNo,
      @NonNull TextView tvRegisterAward, @NonNull TextView tvRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchorBottom = anchorBottom;
    this.anchorCode = anchorCode;
    this.anchorInvite = anchorInvite;
    this.anchorInviteAward = anchorInviteAward;
    this.anchorIvTile = anchorIvTile;
    this.bnInputCode = bnInputCode;
    this.bnShare = bnShare;
    this.codeFrame = codeFrame;
    this.codeRound = codeRound;
    this.emptyInvite = emptyInvite;
    this.inviteAwardFrame = inviteAwardFrame;
    this.inviteAwardRound = inviteAwardRound;
    this.inviteFrame = inviteFrame;
    this.inviteIndicator = inviteIndicator;
    this.inviteRound = inviteRound;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSearch = ivSearch;
    this.ivTitle = ivTitle;
    this.outFrame = outFrame;
    this.rvInvite = rvInvite;
    this.rvInviteCode = rvInviteCode;
    this.seeFriends = seeFriends;
    this.shareFrame = shareFrame;
    this.tvCode = tvCode;
    this.tvCoinAward = tvCoinAward;
    this.tvInviteAward = tvInviteAward;
    this.tvInviteNo = tvInviteNo;
    this.tvRegisterAward = tvRegisterAward;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding's View-returning method with a narrower type, so callers can use
   * PercentFrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout attributes on the root that describe its
   * placement in a parent, so the returned root has no parent LayoutParams.
   */
  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching with false lets LayoutInflater build the root's
    // LayoutParams from the parent. It still returns the layout's own root rather than the parent,
    // which is the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.be, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteInviteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, ready to be named in the exception.
    int id;
    // Each step stores its id first and then searches the subtree under rootView; a null result
    // breaks out of the block and skips the return. Lookups follow field order, so if, for
    // example, both the anchorCode and tvTitle ids are absent, only the anchorCode id is reported.
    missingId: {
      id = R.id.bv;
      // A view that exists under this id but has another class makes the cast throw
      // ClassCastException; only a null result leads to the missing-id path.
      Space anchorBottom = (Space) rootView.findViewById(id);
      if (anchorBottom == null) {
        break missingId;
      }

      id = R.id.bw;
      Space anchorCode = (Space) rootView.findViewById(id);
      if (anchorCode == null) {
        break missingId;
      }

      id = R.id.bx;
      Space anchorInvite = (Space) rootView.findViewById(id);
      if (anchorInvite == null) {
        break missingId;
      }

      id = R.id.by;
      Space anchorInviteAward = (Space) rootView.findViewById(id);
      if (anchorInviteAward == null) {
        break missingId;
      }

      id = R.id.bz;
      Space anchorIvTile = (Space) rootView.findViewById(id);
      if (anchorIvTile == null) {
        break missingId;
      }

      id = R.id.ds;
      TextView bnInputCode = (TextView) rootView.findViewById(id);
      if (bnInputCode == null) {
        break missingId;
      }

      id = R.id.eh;
      TextView bnShare = (TextView) rootView.findViewById(id);
      if (bnShare == null) {
        break missingId;
      }

      id = R.id.i2;
      PercentFrameLayout codeFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.i3;
      SpecRectView codeRound = (SpecRectView) rootView.findViewById(id);
      if (codeRound == null) {
        break missingId;
      }

      id = R.id.kj;
      TextView emptyInvite = (TextView) rootView.findViewById(id);
      if (emptyInvite == null) {
        break missingId;
      }

      id = R.id.oa;
      LinearLayout inviteAwardFrame = (LinearLayout) rootView.findViewById(id);
      if (inviteAwardFrame == null) {
        break missingId;
      }

      id = R.id.ob;
      SpecRectView inviteAwardRound = (SpecRectView) rootView.findViewById(id);
      if (inviteAwardRound == null) {
        break missingId;
      }

      id = R.id.oc;
      PercentFrameLayout inviteFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (inviteFrame == null) {
        break missingId;
      }

      id = R.id.od;
      ImageView inviteIndicator = (ImageView) rootView.findViewById(id);
      if (inviteIndicator == null) {
        break missingId;
      }

      id = R.id.oe;
      SpecRectView inviteRound = (SpecRectView) rootView.findViewById(id);
      if (inviteRound == null) {
        break missingId;
      }

      id = R.id.pf;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.po;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tk;
      // There is no cast here, so whatever view carries this id is accepted.
      View ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.u3;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.zc;
      View outFrame = rootView.findViewById(id);
      if (outFrame == null) {
        break missingId;
      }

      id = R.id.a5b;
      RecyclerView rvInvite = (RecyclerView) rootView.findViewById(id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.a5d;
      RecyclerView rvInviteCode = (RecyclerView) rootView.findViewById(id);
      if (rvInviteCode == null) {
        break missingId;
      }

      id = R.id.a6n;
      View seeFriends = rootView.findViewById(id);
      if (seeFriends == null) {
        break missingId;
      }

      id = R.id.a6w;
      PercentRelativeLayout shareFrame = (PercentRelativeLayout) rootView.findViewById(id);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.ac0;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.ac3;
      TextView tvCoinAward = (TextView) rootView.findViewById(id);
      if (tvCoinAward == null) {
        break missingId;
      }

      id = R.id.afd;
      TextView tvInviteAward = (TextView) rootView.findViewById(id);
      if (tvInviteAward == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvInviteNo = (TextView) rootView.findViewById(id);
      if (tvInviteNo == null) {
        break missingId;
      }

      id = R.id.aif;
      TextView tvRegisterAward = (TextView) rootView.findViewById(id);
      if (tvRegisterAward == null) {
        break missingId;
      }

      id = R.id.air;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.ak9;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // view passed to bind is not a PercentFrameLayout, even though all children were found.
      return new ActInviteInviteBinding((PercentFrameLayout) rootView, anchorBottom, anchorCode,
          anchorInvite, anchorInviteAward, anchorIvTile, bnInputCode, bnShare, codeFrame, codeRound,
          emptyInvite, inviteAwardFrame, inviteAwardRound, inviteFrame, inviteIndicator,
          inviteRound, ivBack, ivBg, ivSearch, ivTitle, outFrame, rvInvite, rvInviteCode,
          seeFriends, shareFrame, tvCode, tvCoinAward, tvInviteAward, tvInviteNo, tvRegisterAward,
          tvRule, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
