/*
 * Gives typed access to the views of one order screen layout so callers can use them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind searches the
 * root's subtree for each required id in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws for the first id it could not find. The finished object
 * only hands out the views it was built with and does no other work.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CustomRecyclerView;
import com.talrera.view.MarqueeText;
import com.talrera.view.ShapeView;

/**
 * Every field is final and set only by the private constructor, so an instance can be obtained
 * only through bind, directly or through inflate.
 */
public final class AcDollsOrderNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout bnChooseExpress;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCatch;

  @NonNull
  public final ConstraintLayout clExpress;

  @NonNull
  public final ConstraintLayout conSelectPay;

  @NonNull
  public final TextView expressFree;

  @NonNull
  public final ImageView ivAddrJiantou;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final ConstraintLayout llGift;

  @NonNull
  public final ConstraintLayout perNormal;

  @NonNull
  public final ConstraintLayout rlReceiveInfo;

  @NonNull
  public final CustomRecyclerView rvDoll;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tokenMail;

  @NonNull
  public final TextView tokenTotal;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final MarqueeText tvAnnounce;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvInputReceiveAddr;

  @NonNull
  public final TextView tvOrderCommit;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbMoney;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitleFree;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ShapeView v;

  @NonNull
  public final PercentFrameLayout vAnnounce;

  @NonNull
  public final ImageView vExpressIndy;

  @NonNull
  public final View vLine1;

  /**
   * Private, so the non-null guarantee on each field rests on bind, which calls this only after
   * every lookup has returned a view.
   */
  private AcDollsOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bnChooseExpress, @NonNull ConstraintLayout clActivity,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCatch,
      @NonNull ConstraintLayout clExpress, @NonNull ConstraintLayout conSelectPay,
      @NonNull TextView expressFree, @NonNull ImageView ivAddrJiantou, @NonNull ImageView ivNotify,
      @NonNull ImageView ivProblem, @NonNull ConstraintLayout llGift,
      @NonNull ConstraintLayout perNormal, @NonNull ConstraintLayout rlReceiveInfo,
      @NonNull CustomRecyclerView rvDoll, @NonNull RecyclerView rvFree, @NonNull Space space,
      @NonNull TextView tokenMail, @NonNull TextView tokenTotal, @NonNull AutoToolbar toolbar,
      @NonNull MarqueeText tvAnnounce, @NonNull TextView tvControl, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvFree, @NonNull TextView tvFreeCount,
      @NonNull TextView tvInputReceiveAddr, @NonNull TextView tvOrderCommit,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr,
      @NonNull TextView tvRmb, @NonNull TextView tvRmbMoney, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitleFree, @NonNull TextView tvTop, @NonNull ShapeView v,
      @NonNull PercentFrameLayout vAnnounce, @NonNull ImageView vExpressIndy,
      @NonNull View vLine1) {
    this.root = rootView;
    this.bnChooseExpress = bnChooseExpress;
    this.clActivity = clActivity;
    this.clBottom = clBottom;
    this.clCatch = clCatch;
    this.clExpress = clExpress;
    this.conSelectPay = conSelectPay;
    this.expressFree = expressFree;
    this.ivAddrJiantou = ivAddrJiantou;
    this.ivNotify = ivNotify;
    this.ivProblem = ivProblem;
    this.llGift = llGift;
    this.perNormal = perNormal;
    this.rlReceiveInfo = rlReceiveInfo;
    this.rvDoll = rvDoll;
    this.rvFree = rvFree;
    this.space = space;
    this.tokenMail = tokenMail;
    this.tokenTotal = tokenTotal;
    this.toolbar = toolbar;
    this.tvAnnounce = tvAnnounce;
    this.tvControl = tvControl;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvFree = tvFree;
    this.tvFreeCount = tvFreeCount;
    this.tvInputReceiveAddr = tvInputReceiveAddr;
    this.tvOrderCommit = tvOrderCommit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvRmb = tvRmb;
    this.tvRmbMoney = tvRmbMoney;
    this.tvSelectAll = tvSelectAll;
    this.tvTitleFree = tvTitleFree;
    this.tvTop = tvTop;
    this.v = v;
    this.vAnnounce = vAnnounce;
    this.vExpressIndy = vExpressIndy;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the view that was passed to bind; for the inflate overloads this is the inflated
   * layout itself, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcDollsOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDollsOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the inflated layout, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout parameters generated for it.
    View root = inflater.inflate(R.layout.ae, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate; findViewById
   * also checks rootView itself and, if an id repeats, returns the first match found.
   */
  @NonNull
  public static AcDollsOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the throw below,
    // so reaching the return means every lookup found a view.
    missingId: {
      id = R.id.d3;
      // findViewById is generic, so assigning its result to a specific type inserts a cast; a view
      // with this id but of another class raises ClassCastException here rather than the
      // missing-view error.
      RelativeLayout bnChooseExpress = rootView.findViewById(R.id.d3);
      if (bnChooseExpress == null) {
        break missingId;
      }

      id = R.id.g0;
      ConstraintLayout clActivity = rootView.findViewById(R.id.g0);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.g7;
      ConstraintLayout clBottom = rootView.findViewById(R.id.g7);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ga;
      ConstraintLayout clCatch = rootView.findViewById(R.id.ga);
      if (clCatch == null) {
        break missingId;
      }

      id = R.id.gg;
      ConstraintLayout clExpress = rootView.findViewById(R.id.gg);
      if (clExpress == null) {
        break missingId;
      }

      id = R.id.hn;
      ConstraintLayout conSelectPay = rootView.findViewById(R.id.hn);
      if (conSelectPay == null) {
        break missingId;
      }

      id = R.id.le;
      TextView expressFree = rootView.findViewById(R.id.le);
      if (expressFree == null) {
        break missingId;
      }

      id = R.id.oc;
      ImageView ivAddrJiantou = rootView.findViewById(R.id.oc);
      if (ivAddrJiantou == null) {
        break missingId;
      }

      id = R.id.s9;
      ImageView ivNotify = rootView.findViewById(R.id.s9);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivProblem = rootView.findViewById(R.id.sm);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.wf;
      ConstraintLayout llGift = rootView.findViewById(R.id.wf);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.a17;
      ConstraintLayout perNormal = rootView.findViewById(R.id.a17);
      if (perNormal == null) {
        break missingId;
      }

      id = R.id.a55;
      ConstraintLayout rlReceiveInfo = rootView.findViewById(R.id.a55);
      if (rlReceiveInfo == null) {
        break missingId;
      }

      id = R.id.a69;
      CustomRecyclerView rvDoll = rootView.findViewById(R.id.a69);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a6d;
      RecyclerView rvFree = rootView.findViewById(R.id.a6d);
      if (rvFree == null) {
        break missingId;
      }

      // AcHomeBinding looks up the same id constant for its own space field; which view is found
      // depends only on the subtree being searched.
      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.ac6;
      TextView tokenMail = rootView.findViewById(R.id.ac6);
      if (tokenMail == null) {
        break missingId;
      }

      id = R.id.ac7;
      TextView tokenTotal = rootView.findViewById(R.id.ac7);
      if (tokenTotal == null) {
        break missingId;
      }

      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(R.id.ac8);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ade;
      MarqueeText tvAnnounce = rootView.findViewById(R.id.ade);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.afd;
      TextView tvControl = rootView.findViewById(R.id.afd);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvCount = rootView.findViewById(R.id.afi);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.agg;
      TextView tvDesc = rootView.findViewById(R.id.agg);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.aho;
      TextView tvFree = rootView.findViewById(R.id.aho);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.ahp;
      TextView tvFreeCount = rootView.findViewById(R.id.ahp);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.aic;
      TextView tvInputReceiveAddr = rootView.findViewById(R.id.aic);
      if (tvInputReceiveAddr == null) {
        break missingId;
      }

      id = R.id.ak5;
      TextView tvOrderCommit = rootView.findViewById(R.id.ak5);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.akj;
      TextView tvPhoneNumber = rootView.findViewById(R.id.akj);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.alb;
      TextView tvRealName = rootView.findViewById(R.id.alb);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.ald;
      TextView tvReceiveAddr = rootView.findViewById(R.id.ald);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.alp;
      TextView tvRmb = rootView.findViewById(R.id.alp);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.alq;
      TextView tvRmbMoney = rootView.findViewById(R.id.alq);
      if (tvRmbMoney == null) {
        break missingId;
      }

      id = R.id.am3;
      TextView tvSelectAll = rootView.findViewById(R.id.am3);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.anf;
      TextView tvTitleFree = rootView.findViewById(R.id.anf);
      if (tvTitleFree == null) {
        break missingId;
      }

      id = R.id.anh;
      TextView tvTop = rootView.findViewById(R.id.anh);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.aoz;
      ShapeView v = rootView.findViewById(R.id.aoz);
      if (v == null) {
        break missingId;
      }

      id = R.id.ap3;
      PercentFrameLayout vAnnounce = rootView.findViewById(R.id.ap3);
      if (vAnnounce == null) {
        break missingId;
      }

      id = R.id.apd;
      ImageView vExpressIndy = rootView.findViewById(R.id.apd);
      if (vExpressIndy == null) {
        break missingId;
      }

      id = R.id.apk;
      View vLine1 = rootView.findViewById(R.id.apk);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new AcDollsOrderNewBinding((RelativeLayout) rootView, bnChooseExpress, clActivity,
          clBottom, clCatch, clExpress, conSelectPay, expressFree, ivAddrJiantou, ivNotify,
          ivProblem, llGift, perNormal, rlReceiveInfo, rvDoll, rvFree, space, tokenMail, tokenTotal,
          toolbar, tvAnnounce, tvControl, tvCount, tvDesc, tvFree, tvFreeCount, tvInputReceiveAddr,
          tvOrderCommit, tvPhoneNumber, tvRealName, tvReceiveAddr, tvRmb, tvRmbMoney, tvSelectAll,
          tvTitleFree, tvTop, v, vAnnounce, vExpressIndy, vLine1);
    }
    // id still holds the constant of the lookup that failed; for example, if only tvDesc is
    // absent, every earlier lookup passes, id is R.id.agg, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure surfaces at bind time, callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
