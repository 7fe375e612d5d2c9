/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers can reach them without repeated lookups. The views include two video views, two
 * RecyclerViews, a text input, a circular image and custom animation views. Creation runs through
 * inflate, then bind, then the private constructor: inflate builds the view tree, and bind finds
 * each required child by id. bind then either returns a fully populated binding or throws, naming
 * the first id it could not find. All fields are final, so a binding keeps the views it found at
 * bind time and does not follow views added or replaced later.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import com.talrera.view.FlipUpView;
import com.talrera.view.NumberPopAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActPushCoinBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is the same object as
   * roomFrame, because bind passes the root, cast to ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPopAnimView addingNumberAnim;

  @NonNull
  public final LinearLayout amountFrame;

  @NonNull
  public final LinearLayout audienceFrame;

  @NonNull
  public final ConstraintLayout bnChat;

  @NonNull
  public final ImageView bnChatExpand;

  @NonNull
  public final ConstraintLayout bnCz;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, and callers get only View
   * methods such as visibility or click listeners without a cast.
   */
  @NonNull
  public final View bnJl;

  @NonNull
  public final LinearLayout bnPushOne;

  @NonNull
  public final LinearLayout bnPushTen;

  @NonNull
  public final TextView bnSend;

  @NonNull
  public final TextView bnStart;

  @NonNull
  public final View bnWf;

  @NonNull
  public final View bnYs;

  @NonNull
  public final View bnYx;

  @NonNull
  public final View btmToken;

  @NonNull
  public final LinearLayout chatInputFrame;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivAb;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final ImageView ivHeadwearPlayer;

  /**
   * CircleImageView comes from the hdodenhof library and draws its image clipped to a circle; bind
   * needs the view under this id to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivPlayerAvatar;

  @NonNull
  public final ImageView ivPredoll;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FlipUpView lotteryFlip;

  @NonNull
  public final RelativeLayout playerFrame;

  /**
   * Not looked up by id: bind assigns the root itself here, so changing this view's visibility or
   * background affects the whole screen.
   */
  @NonNull
  public final ConstraintLayout roomFrame;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout startFrame;

  @NonNull
  public final ConstraintLayout startFrame2;

  @NonNull
  public final TextView tvLeCoupon;

  @NonNull
  public final TextView tvLePrice;

  @NonNull
  public final TextView tvLeftAmount;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerStatus;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRoomAudience;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ConstraintLayout vCover;

  /**
   * The two IjkVideoView fields sit under different ids and are resolved independently, so a
   * layout that lacks either one fails binding.
   */
  @NonNull
  public final IjkVideoView videoGame;

  @NonNull
  public final IjkVideoView videoNormal;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checking them.
   */
  private ActPushCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPopAnimView addingNumberAnim, @NonNull LinearLayout amountFrame,
      @NonNull LinearLayout audienceFrame, @NonNull ConstraintLayout bnChat,
      @NonNull ImageView bnChatExpand, @NonNull ConstraintLayout bnCz, @NonNull View bnJl,
      @NonNull LinearLayout bnPushOne, @NonNull LinearLayout bnPushTen, @NonNull TextView bnSend,
      @NonNull TextView bnStart, @NonNull View bnWf, @NonNull View bnYs, @NonNull View bnYx,
      @NonNull View btmToken, @NonNull LinearLayout chatInputFrame, @NonNull EditText etChat,
      @NonNull ImageView ivAb, @NonNull ImageView ivAc, @NonNull ImageView ivHeadwearPlayer,
      @NonNull CircleImageView ivPlayerAvatar, @NonNull ImageView ivPredoll,
      @NonNull ImageView ivPreview, @NonNull FlipUpView lotteryFlip,
      @NonNull RelativeLayout playerFrame, @NonNull ConstraintLayout roomFrame,
      @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvChat,
      @NonNull ConstraintLayout startFrame, @NonNull ConstraintLayout startFrame2,
      @NonNull TextView tvLeCoupon, @NonNull TextView tvLePrice, @NonNull TextView tvLeftAmount,
      @NonNull TextView tvMachine, @NonNull TextView tvNetState, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerStatus, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvRoomAudience, @NonNull TextView tvRoomNo, @NonNull TextView tvTimer,
      @NonNull ConstraintLayout vCover, @NonNull IjkVideoView videoGame,
      @NonNull IjkVideoView videoNormal) {
    this.rootView = rootView;
    this.addingNumberAnim = addingNumberAnim;
    this.amountFrame = amountFrame;
    this.audienceFrame = audienceFrame;
    this.bnChat = bnChat;
    this.bnChatExpand = bnChatExpand;
    this.bnCz = bnCz;
    this.bnJl = bnJl;
    this.bnPushOne = bnPushOne;
    this.bnPushTen = bnPushTen;
    this.bnSend = bnSend;
    this.bnStart = bnStart;
    this.bnWf = bnWf;
    this.bnYs = bnYs;
    this.bnYx = bnYx;
    this.btmToken = btmToken;
    this.chatInputFrame = chatInputFrame;
    this.etChat = etChat;
    this.ivAb = ivAb;
    this.ivAc = ivAc;
    this.ivHeadwearPlayer = ivHeadwearPlayer;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.ivPredoll = ivPredoll;
    this.ivPreview = ivPreview;
    this.lotteryFlip = lotteryFlip;
    this.playerFrame = playerFrame;
    this.roomFrame = roomFrame;
    this.rvAudience = rvAudience;
    this.rvChat = rvChat;
    this.startFrame = startFrame;
    this.startFrame2 = startFrame2;
    this.tvLeCoupon = tvLeCoupon;
    this.tvLePrice = tvLePrice;
    this.tvLeftAmount = tvLeftAmount;
    this.tvMachine = tvMachine;
    this.tvNetState = tvNetState;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerStatus = tvPlayerStatus;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvRoomAudience = tvRoomAudience;
    this.tvRoomNo = tvRoomNo;
    this.tvTimer = tvTimer;
    this.vCover = vCover;
    this.videoGame = videoGame;
    this.videoNormal = videoNormal;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; this holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no
   * LayoutParams from a container; the caller must place the returned root, for example with
   * setContentView.
   */
  @NonNull
  public static ActPushCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams for the root, and
   * always inflates unattached. Attaching through the inflater would return the parent rather than
   * the layout root, and bind needs the layout root.
   */
  @NonNull
  public static ActPushCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bn, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order inside the labeled block missingId. Each lookup first
   * stores its id in id, so a failed lookup breaks out with id still naming the view that was
   * absent. Only the first absent view is reported, and views after it are not searched.
   */
  @NonNull
  public static ActPushCoinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking this label skips the constructor call and falls through to the error path below;
    // the block ends normally only through the return at its end.
    missingId: {
      id = R.id.bf;
      // findViewById is generic, so the result is cast to the local variable's type. A view of an
      // unrelated class under this id throws ClassCastException here, not the missing-view error.
      NumberPopAnimView addingNumberAnim = rootView.findViewById(id);
      if (addingNumberAnim == null) {
        break missingId;
      }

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

      id = R.id.d8;
      ConstraintLayout bnChat = rootView.findViewById(id);
      if (bnChat == null) {
        break missingId;
      }

      id = R.id.d9;
      ImageView bnChatExpand = rootView.findViewById(id);
      if (bnChatExpand == null) {
        break missingId;
      }

      id = R.id.df;
      ConstraintLayout bnCz = rootView.findViewById(id);
      if (bnCz == null) {
        break missingId;
      }

      id = R.id.du;
      View bnJl = rootView.findViewById(id);
      if (bnJl == null) {
        break missingId;
      }

      id = R.id.e6;
      LinearLayout bnPushOne = rootView.findViewById(id);
      if (bnPushOne == null) {
        break missingId;
      }

      id = R.id.e7;
      LinearLayout bnPushTen = rootView.findViewById(id);
      if (bnPushTen == null) {
        break missingId;
      }

      id = R.id.eg;
      TextView bnSend = rootView.findViewById(id);
      if (bnSend == null) {
        break missingId;
      }

      id = R.id.el;
      TextView bnStart = rootView.findViewById(id);
      if (bnStart == null) {
        break missingId;
      }

      id = R.id.et;
      View bnWf = rootView.findViewById(id);
      if (bnWf == null) {
        break missingId;
      }

      id = R.id.ew;
      View bnYs = rootView.findViewById(id);
      if (bnYs == null) {
        break missingId;
      }

      id = R.id.ex;
      View bnYx = rootView.findViewById(id);
      if (bnYx == null) {
        break missingId;
      }

      id = R.id.f4;
      View btmToken = rootView.findViewById(id);
      if (btmToken == null) {
        break missingId;
      }

      id = R.id.g9;
      LinearLayout chatInputFrame = rootView.findViewById(id);
      if (chatInputFrame == null) {
        break missingId;
      }

      id = R.id.kv;
      EditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.or;
      ImageView ivAb = rootView.findViewById(id);
      if (ivAb == null) {
        break missingId;
      }

      id = R.id.os;
      ImageView ivAc = rootView.findViewById(id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.rh;
      ImageView ivHeadwearPlayer = rootView.findViewById(id);
      if (ivHeadwearPlayer == null) {
        break missingId;
      }

      id = R.id.sn;
      CircleImageView ivPlayerAvatar = rootView.findViewById(id);
      if (ivPlayerAvatar == null) {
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

      id = R.id.y1;
      FlipUpView lotteryFlip = rootView.findViewById(id);
      if (lotteryFlip == null) {
        break missingId;
      }

      id = R.id.a05;
      RelativeLayout playerFrame = rootView.findViewById(id);
      if (playerFrame == null) {
        break missingId;
      }

      // Takes the root directly with a cast instead of a lookup, so this step cannot break the
      // block; a root of another type throws ClassCastException. id keeps the previous value,
      // which is harmless since no break follows.
      ConstraintLayout roomFrame = (ConstraintLayout) rootView;

      id = R.id.a4s;
      RecyclerView rvAudience = rootView.findViewById(id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.a4y;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.a8f;
      ConstraintLayout startFrame = rootView.findViewById(id);
      if (startFrame == null) {
        break missingId;
      }

      id = R.id.a8g;
      ConstraintLayout startFrame2 = rootView.findViewById(id);
      if (startFrame2 == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvLeCoupon = rootView.findViewById(id);
      if (tvLeCoupon == null) {
        break missingId;
      }

      id = R.id.aft;
      TextView tvLePrice = rootView.findViewById(id);
      if (tvLePrice == null) {
        break missingId;
      }

      id = R.id.afw;
      TextView tvLeftAmount = rootView.findViewById(id);
      if (tvLeftAmount == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvMachine = rootView.findViewById(id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.agr;
      TextView tvNetState = rootView.findViewById(id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.aho;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.ahp;
      TextView tvPlayerStatus = rootView.findViewById(id);
      if (tvPlayerStatus == null) {
        break missingId;
      }

      id = R.id.aht;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again for rootView, so
      // rootView and roomFrame hold the same object.
      return new ActPushCoinBinding((ConstraintLayout) rootView, addingNumberAnim, amountFrame,
          audienceFrame, bnChat, bnChatExpand, bnCz, bnJl, bnPushOne, bnPushTen, bnSend, bnStart,
          bnWf, bnYs, bnYx, btmToken, chatInputFrame, etChat, ivAb, ivAc, ivHeadwearPlayer,
          ivPlayerAvatar, ivPredoll, ivPreview, lotteryFlip, playerFrame, roomFrame, rvAudience,
          rvChat, startFrame, startFrame2, tvLeCoupon, tvLePrice, tvLeftAmount, tvMachine,
          tvNetState, tvPlayerName, tvPlayerStatus, tvPrice1, tvPrice2, tvRoomAudience, tvRoomNo,
          tvTimer, vCover, videoGame, videoNormal);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the layout id rather than a number. It throws Resources.NotFoundException if the id is not
    // known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the chat input fails at etChat, after chatInputFrame has been
    // found, and no later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
