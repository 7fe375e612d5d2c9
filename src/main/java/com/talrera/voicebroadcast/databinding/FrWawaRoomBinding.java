/*
 * Holds typed references to the views of one inflated layout, so callers reach each child view
 * without repeated lookups. The two inflate methods build the layout from R.layout.h3 and pass its
 * root to bind, which looks up every required child by ID in a fixed order. If any lookup finds
 * nothing, bind stops at that point and throws a NullPointerException naming the missing resource,
 * so callers never receive a partly filled binding. The root must be a ConstraintLayout because
 * bind casts it to one. All references are final and set once by the private constructor, which
 * only bind calls.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.view.CircleClock;
import com.talrera.view.ExpandTextView;
import com.talrera.view.RecyclerViewForVP2;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be obtained through bind, directly or through inflate, because the
 * constructor is private; that keeps the guarantee that every field was checked for null before
 * construction.
 */
public final class FrWawaRoomBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the View it receives to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is final and assigned once in the constructor, and bind only
   * constructs an instance after each lookup returned non-null, so callers can use these views
   * without null checks for as long as they keep the binding.
   */
  @NonNull
  public final ProgressBar baoClip;

  @NonNull
  public final ConstraintLayout baodiFrame;

  @NonNull
  public final ConstraintLayout baojiaFrame;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBaojia;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout clSettle;

  @NonNull
  public final ConstraintLayout clWelfare;

  /**
   * CircleImageView comes from the de.hdodenhof library; bind assigns findViewById's result to
   * this type, so a layout element of a different class raises ClassCastException at that
   * assignment rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivAddressButton;

  @NonNull
  public final ImageView ivAddressClose;

  /**
   * Declared as a plain View rather than ImageView, so the matching layout element may be any View
   * subclass and callers get only View methods through this field.
   */
  @NonNull
  public final View ivAddressPress;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final ImageView ivBaodi;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFirstChargeIcon;

  @NonNull
  public final ImageView ivHeadwearPlayer;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNewUserTip;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivReadyGo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSz;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final ImageView ivWelfrareClose;

  @NonNull
  public final TextView labelBj;

  /**
   * Both Lottie fields are LottieAnimationView, so the layout elements they bind to must be that
   * class or a subclass for bind's assignments to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieGame;

  @NonNull
  public final LottieAnimationView lottieQipao;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout rlPlayPeople;

  @NonNull
  public final CardView rlVideo;

  /**
   * Typed as the project's RecyclerViewForVP2 rather than RecyclerView; changing the layout
   * element to a plain RecyclerView would make bind's assignment fail with ClassCastException.
   */
  @NonNull
  public final RecyclerViewForVP2 rvChat;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final CircleClock settleClock;

  @NonNull
  public final ImageView settleIv;

  /**
   * These Space fields use androidx.legacy.widget.Space, not android.widget.Space; the layout
   * elements must be the same class for the typed assignments in bind to succeed.
   */
  @NonNull
  public final Space spAddressBottom;

  @NonNull
  public final Space spAddressTop;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceVideoBottom;

  @NonNull
  public final Space spaceVideoBottomGap;

  @NonNull
  public final ShapeView svAddress;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final ExpandTextView tvAnnounce;

  @NonNull
  public final TextView tvBaodi;

  @NonNull
  public final TextView tvBaodiTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContinueCatchCount;

  @NonNull
  public final ShapeText tvMachineDownTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPeopleStatus;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvWelfareBottom;

  @NonNull
  public final TextView tvWelfareTop;

  /**
   * TXCloudVideoView from the imported com.tencent.rtmp.ui package; it is the last view bind looks
   * up, so it is resolved only after every other required view has been found.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * Stores each argument as given without null checks; the non-null guarantee comes entirely from
   * bind. Many parameters share a type (ImageView, TextView, Space), so swapping two arguments in
   * bind's call would still compile but wire fields to the wrong views; the argument order there
   * must match this parameter order.
   */
  private FrWawaRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar baoClip,
      @NonNull ConstraintLayout baodiFrame, @NonNull ConstraintLayout baojiaFrame,
      @NonNull ImageView bg, @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBaojia,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout clSettle,
      @NonNull ConstraintLayout clWelfare, @NonNull CircleImageView cvAvatar,
      @NonNull ImageView ivAddressButton, @NonNull ImageView ivAddressClose,
      @NonNull View ivAddressPress, @NonNull ImageView ivAddressTip, @NonNull ImageView ivBaodi,
      @NonNull ImageView ivBaojia, @NonNull ImageView ivCamera,
      @NonNull ImageView ivFirstChargeIcon, @NonNull ImageView ivHeadwearPlayer,
      @NonNull ImageView ivJiantou, @NonNull ImageView ivMusic, @NonNull ImageView ivNewUserTip,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPreview, @NonNull ImageView ivReadyGo,
      @NonNull ImageView ivReport, @NonNull ImageView ivSwitch, @NonNull ImageView ivSz,
      @NonNull ImageView ivWelfare, @NonNull ImageView ivWelfrareClose, @NonNull TextView labelBj,
      @NonNull LottieAnimationView lottieGame, @NonNull LottieAnimationView lottieQipao,
      @NonNull TextView progressText, @NonNull ConstraintLayout rlPlayPeople,
      @NonNull CardView rlVideo, @NonNull RecyclerViewForVP2 rvChat,
      @NonNull RecyclerView rvPeople, @NonNull CircleClock settleClock,
      @NonNull ImageView settleIv, @NonNull Space spAddressBottom, @NonNull Space spAddressTop,
      @NonNull Space space, @NonNull Space spaceVideoBottom, @NonNull Space spaceVideoBottomGap,
      @NonNull ShapeView svAddress, @NonNull TextView tvAnimation,
      @NonNull ExpandTextView tvAnnounce, @NonNull TextView tvBaodi,
      @NonNull TextView tvBaodiTime, @NonNull TextView tvCoin,
      @NonNull TextView tvContinueCatchCount, @NonNull ShapeText tvMachineDownTip,
      @NonNull TextView tvName, @NonNull TextView tvPeopleName, @NonNull TextView tvPeopleStatus,
      @NonNull TextView tvRoomNum, @NonNull TextView tvWelfareBottom,
      @NonNull TextView tvWelfareTop, @NonNull TXCloudVideoView txVideoView) {
    this.rootView = rootView;
    this.baoClip = baoClip;
    this.baodiFrame = baodiFrame;
    this.baojiaFrame = baojiaFrame;
    this.bg = bg;
    this.clAddress = clAddress;
    this.clBaojia = clBaojia;
    this.clBottom = clBottom;
    this.clSettle = clSettle;
    this.clWelfare = clWelfare;
    this.cvAvatar = cvAvatar;
    this.ivAddressButton = ivAddressButton;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressPress = ivAddressPress;
    this.ivAddressTip = ivAddressTip;
    this.ivBaodi = ivBaodi;
    this.ivBaojia = ivBaojia;
    this.ivCamera = ivCamera;
    this.ivFirstChargeIcon = ivFirstChargeIcon;
    this.ivHeadwearPlayer = ivHeadwearPlayer;
    this.ivJiantou = ivJiantou;
    this.ivMusic = ivMusic;
    this.ivNewUserTip = ivNewUserTip;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.ivReadyGo = ivReadyGo;
    this.ivReport = ivReport;
    this.ivSwitch = ivSwitch;
    this.ivSz = ivSz;
    this.ivWelfare = ivWelfare;
    this.ivWelfrareClose = ivWelfrareClose;
    this.labelBj = labelBj;
    this.lottieGame = lottieGame;
    this.lottieQipao = lottieQipao;
    this.progressText = progressText;
    this.rlPlayPeople = rlPlayPeople;
    this.rlVideo = rlVideo;
    this.rvChat = rvChat;
    this.rvPeople = rvPeople;
    this.settleClock = settleClock;
    this.settleIv = settleIv;
    this.spAddressBottom = spAddressBottom;
    this.spAddressTop = spAddressTop;
    this.space = space;
    this.spaceVideoBottom = spaceVideoBottom;
    this.spaceVideoBottomGap = spaceVideoBottomGap;
    this.svAddress = svAddress;
    this.tvAnimation = tvAnimation;
    this.tvAnnounce = tvAnnounce;
    this.tvBaodi = tvBaodi;
    this.tvBaodiTime = tvBaodiTime;
    this.tvCoin = tvCoin;
    this.tvContinueCatchCount = tvContinueCatchCount;
    this.tvMachineDownTip = tvMachineDownTip;
    this.tvName = tvName;
    this.tvPeopleName = tvPeopleName;
    this.tvPeopleStatus = tvPeopleStatus;
    this.tvRoomNum = tvRoomNum;
    this.tvWelfareBottom = tvWelfareBottom;
    this.tvWelfareTop = tvWelfareTop;
    this.txVideoView = txVideoView;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance on every call; this is the view
   * callers add to a hierarchy or return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflater has no parent from
   * which to build layout params for the root; the root's own layout_ attributes are therefore not
   * applied until it is added somewhere.
   */
  @NonNull
  public static FrWawaRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from the parent's type
   * even when attachToParent is false.
   */
  @NonNull
  public static FrWawaRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the
    // parent. Attaching is done separately below so the returned View is always the layout root.
    View root = inflater.inflate(R.layout.h3, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if requested, happens before bind, so a missing view throws only after the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID in a fixed order and returns a binding only
   * when all are present; otherwise it throws. A rootView whose layout lacks any of these IDs
   * cannot be bound.
   */
  @NonNull
  public static FrWawaRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each findViewById so that, when a
    // break leaves the block, it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping every later lookup; the return
    // at the end of the block is reached only when every lookup succeeded, and falling out of the
    // block always leads to the throw below.
    missingId: {
      id = R.id.cg;
      // findViewById searches rootView itself and its descendants and returns the first view with
      // that ID, so if the layout reuses an ID, the first match in traversal order is bound.
      ProgressBar baoClip = rootView.findViewById(R.id.cg);
      if (baoClip == null) {
        break missingId;
      }

      id = R.id.ch;
      ConstraintLayout baodiFrame = rootView.findViewById(R.id.ch);
      if (baodiFrame == null) {
        break missingId;
      }

      id = R.id.ci;
      ConstraintLayout baojiaFrame = rootView.findViewById(R.id.ci);
      if (baojiaFrame == null) {
        break missingId;
      }

      id = R.id.cu;
      ImageView bg = rootView.findViewById(R.id.cu);
      if (bg == null) {
        break missingId;
      }

      // Example: if no view with R.id.g2 exists, id is R.id.g2 when the null check breaks, the
      // lookups for clBaojia onward never run, and the exception message is built from R.id.g2's
      // resource name.
      id = R.id.g2;
      ConstraintLayout clAddress = rootView.findViewById(R.id.g2);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.g5;
      ConstraintLayout clBaojia = rootView.findViewById(R.id.g5);
      if (clBaojia == null) {
        break missingId;
      }

      id = R.id.g7;
      ConstraintLayout clBottom = rootView.findViewById(R.id.g7);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.gz;
      FrameLayout clSettle = rootView.findViewById(R.id.gz);
      if (clSettle == null) {
        break missingId;
      }

      id = R.id.h8;
      ConstraintLayout clWelfare = rootView.findViewById(R.id.h8);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = rootView.findViewById(R.id.cv_avatar);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.od;
      ImageView ivAddressButton = rootView.findViewById(R.id.od);
      if (ivAddressButton == null) {
        break missingId;
      }

      id = R.id.oe;
      ImageView ivAddressClose = rootView.findViewById(R.id.oe);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.of;
      // Looked up as a plain View, so this check fails only when the ID is absent, never because
      // of the element's class.
      View ivAddressPress = rootView.findViewById(R.id.of);
      if (ivAddressPress == null) {
        break missingId;
      }

      id = R.id.og;
      ImageView ivAddressTip = rootView.findViewById(R.id.og);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.p8;
      ImageView ivBaodi = rootView.findViewById(R.id.p8);
      if (ivBaodi == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivBaojia = rootView.findViewById(R.id.p9);
      if (ivBaojia == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView ivCamera = rootView.findViewById(R.id.pt);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.qw;
      ImageView ivFirstChargeIcon = rootView.findViewById(R.id.qw);
      if (ivFirstChargeIcon == null) {
        break missingId;
      }

      id = R.id.r_;
      ImageView ivHeadwearPlayer = rootView.findViewById(R.id.r_);
      if (ivHeadwearPlayer == null) {
        break missingId;
      }

      id = R.id.rm;
      ImageView ivJiantou = rootView.findViewById(R.id.rm);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView ivMusic = rootView.findViewById(R.id.s1);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView ivNewUserTip = rootView.findViewById(R.id.s4);
      if (ivNewUserTip == null) {
        break missingId;
      }

      id = R.id.sg;
      ImageView ivPlay = rootView.findViewById(R.id.sg);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sk;
      ImageView ivPreview = rootView.findViewById(R.id.sk);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView ivReadyGo = rootView.findViewById(R.id.t0);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.t8;
      ImageView ivReport = rootView.findViewById(R.id.t8);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tz;
      ImageView ivSwitch = rootView.findViewById(R.id.tz);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.u0;
      ImageView ivSz = rootView.findViewById(R.id.u0);
      if (ivSz == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivWelfare = rootView.findViewById(R.id.ui);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.um;
      ImageView ivWelfrareClose = rootView.findViewById(R.id.um);
      if (ivWelfrareClose == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView labelBj = rootView.findViewById(R.id.v0);
      if (labelBj == null) {
        break missingId;
      }

      id = R.id.xx;
      LottieAnimationView lottieGame = rootView.findViewById(R.id.xx);
      if (lottieGame == null) {
        break missingId;
      }

      id = R.id.y2;
      LottieAnimationView lottieQipao = rootView.findViewById(R.id.y2);
      if (lottieQipao == null) {
        break missingId;
      }

      id = R.id.a1q;
      TextView progressText = rootView.findViewById(R.id.a1q);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.a52;
      ConstraintLayout rlPlayPeople = rootView.findViewById(R.id.a52);
      if (rlPlayPeople == null) {
        break missingId;
      }

      id = R.id.a5k;
      CardView rlVideo = rootView.findViewById(R.id.a5k);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.a65;
      // Only a null result takes the missing-view path; a view that exists but is not a
      // RecyclerViewForVP2 throws ClassCastException at this assignment instead, and that
      // exception carries no resource name.
      RecyclerViewForVP2 rvChat = rootView.findViewById(R.id.a65);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.a6o;
      RecyclerView rvPeople = rootView.findViewById(R.id.a6o);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.a80;
      CircleClock settleClock = rootView.findViewById(R.id.a80);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.a81;
      ImageView settleIv = rootView.findViewById(R.id.a81);
      if (settleIv == null) {
        break missingId;
      }

      id = R.id.a8p;
      Space spAddressBottom = rootView.findViewById(R.id.a8p);
      if (spAddressBottom == null) {
        break missingId;
      }

      id = R.id.a8q;
      Space spAddressTop = rootView.findViewById(R.id.a8q);
      if (spAddressTop == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.a9c;
      Space spaceVideoBottom = rootView.findViewById(R.id.a9c);
      if (spaceVideoBottom == null) {
        break missingId;
      }

      id = R.id.a9d;
      Space spaceVideoBottomGap = rootView.findViewById(R.id.a9d);
      if (spaceVideoBottomGap == null) {
        break missingId;
      }

      id = R.id.a_z;
      ShapeView svAddress = rootView.findViewById(R.id.a_z);
      if (svAddress == null) {
        break missingId;
      }

      id = R.id.adc;
      TextView tvAnimation = rootView.findViewById(R.id.adc);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.ade;
      ExpandTextView tvAnnounce = rootView.findViewById(R.id.ade);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.adt;
      TextView tvBaodi = rootView.findViewById(R.id.adt);
      if (tvBaodi == null) {
        break missingId;
      }

      id = R.id.adu;
      TextView tvBaodiTime = rootView.findViewById(R.id.adu);
      if (tvBaodiTime == null) {
        break missingId;
      }

      id = R.id.aew;
      TextView tvCoin = rootView.findViewById(R.id.aew);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.afc;
      TextView tvContinueCatchCount = rootView.findViewById(R.id.afc);
      if (tvContinueCatchCount == null) {
        break missingId;
      }

      id = R.id.aj4;
      ShapeText tvMachineDownTip = rootView.findViewById(R.id.aj4);
      if (tvMachineDownTip == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(R.id.ajm);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akf;
      TextView tvPeopleName = rootView.findViewById(R.id.akf);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.akg;
      TextView tvPeopleStatus = rootView.findViewById(R.id.akg);
      if (tvPeopleStatus == null) {
        break missingId;
      }

      id = R.id.alr;
      TextView tvRoomNum = rootView.findViewById(R.id.alr);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.ao9;
      TextView tvWelfareBottom = rootView.findViewById(R.id.ao9);
      if (tvWelfareBottom == null) {
        break missingId;
      }

      id = R.id.ao_;
      TextView tvWelfareTop = rootView.findViewById(R.id.ao_);
      if (tvWelfareTop == null) {
        break missingId;
      }

      id = R.id.aoq;
      // Last required lookup; success here falls through to the constructor call.
      TXCloudVideoView txVideoView = rootView.findViewById(R.id.aoq);
      if (txVideoView == null) {
        break missingId;
      }

      // Cast of the root happens only after all children were found, so a layout missing a child
      // reports that child even if the root is also of the wrong type. A null rootView would
      // already have thrown at the first findViewById.
      return new FrWawaRoomBinding((ConstraintLayout) rootView, baoClip, baodiFrame, baojiaFrame,
          bg, clAddress, clBaojia, clBottom, clSettle, clWelfare, cvAvatar, ivAddressButton,
          ivAddressClose, ivAddressPress, ivAddressTip, ivBaodi, ivBaojia, ivCamera,
          ivFirstChargeIcon, ivHeadwearPlayer, ivJiantou, ivMusic, ivNewUserTip, ivPlay, ivPreview,
          ivReadyGo, ivReport, ivSwitch, ivSz, ivWelfare, ivWelfrareClose, labelBj, lottieGame,
          lottieQipao, progressText, rlPlayPeople, rlVideo, rvChat, rvPeople, settleClock,
          settleIv, spAddressBottom, spAddressTop, space, spaceVideoBottom, spaceVideoBottomGap,
          svAddress, tvAnimation, tvAnnounce, tvBaodi, tvBaodiTime, tvCoin, tvContinueCatchCount,
          tvMachineDownTip, tvName, tvPeopleName, tvPeopleStatus, tvRoomNum, tvWelfareBottom,
          tvWelfareTop, txVideoView);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // that int into its full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here discards the views found earlier; callers receive either a complete binding or
    // this exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
