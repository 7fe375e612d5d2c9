/*
 * Holds typed references to the child views of one inflated layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. Every field is final and set once by the private constructor, so an
 * instance never changes after bind returns it.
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
import com.talrera.view.ExpandableView;
import com.talrera.view.ijkvideo.IjkVideoView;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same root
 * view that bind received, cast to ConstraintLayout.
 */
public final class ActHalloweenBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor, so a binding always points at the same
   * view objects; inflating the layout again needs a new binding.
   */
  @NonNull
  public final LinearLayout amountFrame;

  @NonNull
  public final LinearLayout audienceFrame;

  @NonNull
  public final ImageView bnBalance;

  @NonNull
  public final ImageView bnCharge;

  @NonNull
  public final ImageView bnExit;

  @NonNull
  public final ImageView bnExpand;

  @NonNull
  public final ImageView bnFire;

  @NonNull
  public final ImageView bnLeft;

  @NonNull
  public final ImageView bnPowerUp;

  @NonNull
  public final ImageView bnPutCoin;

  @NonNull
  public final ImageView bnRight;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final View bnScreen;

  @NonNull
  public final ImageView bnSound;

  @NonNull
  public final ImageView bnStart1;

  @NonNull
  public final ImageView bnStart2;

  @NonNull
  public final ImageView bnStart3;

  @NonNull
  public final ImageView bnStart4;

  @NonNull
  public final ImageView bnTips;

  @NonNull
  public final ImageView bnWeapon;

  @NonNull
  public final ConstraintLayout controlFrame;

  /**
   * Custom view type whose id, unlike the other fields, is read from a different R class; see the
   * lookup in bind.
   */
  @NonNull
  public final ExpandableView expandedMenu;

  @NonNull
  public final ImageView ivPredoll;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout rightFrame;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRoomAudience;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVinfo;

  @NonNull
  public final ConstraintLayout userFrame;

  @NonNull
  public final ConstraintLayout vCover;

  @NonNull
  public final IjkVideoView videoGame;

  @NonNull
  public final IjkVideoView videoNormal;

  private ActHalloweenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout amountFrame,
      @NonNull LinearLayout audienceFrame, @NonNull ImageView bnBalance, @NonNull ImageView bnCharge, @NonNull ImageView bnExit,
      @NonNull ImageView bnExpand, @NonNull ImageView bnFire, @NonNull ImageView bnLeft, @NonNull ImageView bnPowerUp,
      @NonNull ImageView bnPutCoin, @NonNull ImageView bnRight, @NonNull View bnScreen, @NonNull ImageView bnSound,
      @NonNull ImageView bnStart1, @NonNull ImageView bnStart2, @NonNull ImageView bnStart3, @NonNull ImageView bnStart4,
      @NonNull ImageView bnTips, @NonNull ImageView bnWeapon, @NonNull ConstraintLayout controlFrame,
      @NonNull ExpandableView expandedMenu, @NonNull ImageView ivPredoll, @NonNull ImageView ivPreview,
      @NonNull LinearLayout rightFrame, @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvPlayer,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRoomAudience,
      @NonNull TextView tvRoomNo, @NonNull TextView tvTimer, @NonNull TextView tvVinfo,
      @NonNull ConstraintLayout userFrame, @NonNull ConstraintLayout vCover, @NonNull IjkVideoView videoGame,
      @NonNull IjkVideoView videoNormal) {
    this.rootView = rootView;
    this.amountFrame = amountFrame;
    this.audienceFrame = audienceFrame;
    this.bnBalance = bnBalance;
    this.bnCharge = bnCharge;
    this.bnExit = bnExit;
    this.bnExpand = bnExpand;
    this.bnFire = bnFire;
    this.bnLeft = bnLeft;
    this.bnPowerUp = bnPowerUp;
    this.bnPutCoin = bnPutCoin;
    this.bnRight = bnRight;
    this.bnScreen = bnScreen;
    this.bnSound = bnSound;
    this.bnStart1 = bnStart1;
    this.bnStart2 = bnStart2;
    this.bnStart3 = bnStart3;
    this.bnStart4 = bnStart4;
    this.bnTips = bnTips;
    this.bnWeapon = bnWeapon;
    this.controlFrame = controlFrame;
    this.expandedMenu = expandedMenu;
    this.ivPredoll = ivPredoll;
    this.ivPreview = ivPreview;
    this.rightFrame = rightFrame;
    this.rvAudience = rvAudience;
    this.rvPlayer = rvPlayer;
    this.tvCoinAmount = tvCoinAmount;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRoomAudience = tvRoomAudience;
    this.tvRoomNo = tvRoomNo;
    this.tvTimer = tvTimer;
    this.tvVinfo = tvVinfo;
    this.userFrame = userFrame;
    this.vCover = vCover;
    this.videoGame = videoGame;
    this.videoNormal = videoNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and then attaches explicitly below; a
    // non-null parent is still used to build layout params for the root that match the parent's
    // type.
    View root = inflater.inflate(R.layout.bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActHalloweenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Any break out of this block skips the return and falls through to the throw below. Example:
    // if the lookup for R.id.dj returns null, id keeps that value, the lookups from bnExpand
    // onward are never tried, and the exception names that id.
    missingId: {
      // Each step assigns id before its lookup so that the failure path can report it; assigning
      // it after findViewById would report the previous view's id instead.
      id = R.id.bt;
      LinearLayout amountFrame = rootView.findViewById(id);
      if (amountFrame == null) {
        break missingId;
      }

      id = R.id.ce;
      LinearLayout audienceFrame = rootView.findViewById(id);
      if (audienceFrame == null) {
        break missingId;
      }

      id = R.id.d3;
      ImageView bnBalance = rootView.findViewById(id);
      if (bnBalance == null) {
        break missingId;
      }

      id = R.id.d7;
      ImageView bnCharge = rootView.findViewById(id);
      if (bnCharge == null) {
        break missingId;
      }

      id = R.id.dj;
      ImageView bnExit = rootView.findViewById(id);
      if (bnExit == null) {
        break missingId;
      }

      id = R.id.dk;
      ImageView bnExpand = rootView.findViewById(id);
      if (bnExpand == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView bnFire = rootView.findViewById(id);
      if (bnFire == null) {
        break missingId;
      }

      id = R.id.dx;
      ImageView bnLeft = rootView.findViewById(id);
      if (bnLeft == null) {
        break missingId;
      }

      id = R.id.e5;
      ImageView bnPowerUp = rootView.findViewById(id);
      if (bnPowerUp == null) {
        break missingId;
      }

      id = R.id.e8;
      ImageView bnPutCoin = rootView.findViewById(id);
      if (bnPutCoin == null) {
        break missingId;
      }

      id = R.id.eb;
      ImageView bnRight = rootView.findViewById(id);
      if (bnRight == null) {
        break missingId;
      }

      id = R.id.ed;
      View bnScreen = rootView.findViewById(id);
      if (bnScreen == null) {
        break missingId;
      }

      id = R.id.ek;
      ImageView bnSound = rootView.findViewById(id);
      if (bnSound == null) {
        break missingId;
      }

      id = R.id.em;
      ImageView bnStart1 = rootView.findViewById(id);
      if (bnStart1 == null) {
        break missingId;
      }

      id = R.id.en;
      ImageView bnStart2 = rootView.findViewById(id);
      if (bnStart2 == null) {
        break missingId;
      }

      id = R.id.eo;
      ImageView bnStart3 = rootView.findViewById(id);
      if (bnStart3 == null) {
        break missingId;
      }

      id = R.id.ep;
      ImageView bnStart4 = rootView.findViewById(id);
      if (bnStart4 == null) {
        break missingId;
      }

      id = R.id.er;
      ImageView bnTips = rootView.findViewById(id);
      if (bnTips == null) {
        break missingId;
      }

      id = R.id.es;
      ImageView bnWeapon = rootView.findViewById(id);
      if (bnWeapon == null) {
        break missingId;
      }

      id = R.id.ig;
      ConstraintLayout controlFrame = rootView.findViewById(id);
      if (controlFrame == null) {
        break missingId;
      }

      // Unlike every other lookup, this id comes from another package's R class rather than this
      // app's R, and it must still match an id present in the inflated layout.
      id = com.vivo.push.R.id.expanded_menu;
      ExpandableView expandedMenu = rootView.findViewById(id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView ivPredoll = rootView.findViewById(id);
      if (ivPredoll == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.a2m;
      LinearLayout rightFrame = rootView.findViewById(id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.a4s;
      RecyclerView rvAudience = rootView.findViewById(id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.a5i;
      RecyclerView rvPlayer = rootView.findViewById(id);
      if (rvPlayer == null) {
        break missingId;
      }

      id = R.id.ac2;
      TextView tvCoinAmount = rootView.findViewById(id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.ahs;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.ahu;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvRoomAudience = rootView.findViewById(id);
      if (tvRoomAudience == null) {
        break missingId;
      }

      id = R.id.aio;
      TextView tvRoomNo = rootView.findViewById(id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.ak0;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.akn;
      TextView tvVinfo = rootView.findViewById(id);
      if (tvVinfo == null) {
        break missingId;
      }

      id = R.id.alk;
      ConstraintLayout userFrame = rootView.findViewById(id);
      if (userFrame == null) {
        break missingId;
      }

      id = R.id.alz;
      ConstraintLayout vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.amm;
      IjkVideoView videoGame = rootView.findViewById(id);
      if (videoGame == null) {
        break missingId;
      }

      id = R.id.amo;
      IjkVideoView videoNormal = rootView.findViewById(id);
      if (videoNormal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is any other view type.
      return new ActHalloweenBinding((ConstraintLayout) rootView, amountFrame, audienceFrame, bnBalance, bnCharge, bnExit, bnExpand, bnFire, bnLeft,
          bnPowerUp, bnPutCoin, bnRight, bnScreen, bnSound, bnStart1, bnStart2, bnStart3, bnStart4, bnTips, bnWeapon, controlFrame, expandedMenu, ivPredoll, ivPreview, rightFrame, rvAudience, rvPlayer, tvCoinAmount,
          tvPrice, tvPrice2, tvRoomAudience, tvRoomNo, tvTimer, tvVinfo, userFrame, vCover, videoGame, videoNormal);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies exactly which resource was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
