/*
 * Holds typed references to the views of a result dialog whose root is a ConstraintLayout,
 * including a Space, a share text and a single timer. The inflate overloads create the view tree
 * from the layout resource and hand it to bind. bind resolves each child by id in declaration
 * order and stops at the first missing one with a NullPointerException that names it. All fields
 * are final and assigned once by a private constructor, which only bind reaches after every lookup
 * has returned a view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogSuccessRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bnAction;

  @NonNull
  public final TextView bnResult;

  @NonNull
  public final ImageView ivAixin;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivAnimGuang;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView ivResultText;

  @NonNull
  public final TextView ivResultTitle;

  @NonNull
  public final RelativeLayout rlSuccessDialog;

  /**
   * Typed as the platform Space widget, so the view carrying this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final FrameLayout tagContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only bind calls this, after checking each argument, so the fields are never null.
   */
  private DialogSuccessRedEnvelopeBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout bnAction, @NonNull TextView bnResult, @NonNull ImageView ivAixin,
      @NonNull ImageView ivAnim, @NonNull ImageView ivAnimGuang, @NonNull ImageView ivBaojia,
      @NonNull ImageView ivClose, @NonNull ImageView ivResultIcon, @NonNull TextView ivResultText,
      @NonNull TextView ivResultTitle, @NonNull RelativeLayout rlSuccessDialog,
      @NonNull Space space, @NonNull FrameLayout tagContent, @NonNull TextView tvAction,
      @NonNull TextView tvShareText, @NonNull TextView tvTimer) {
    this.root = root;
    this.bnAction = bnAction;
    this.bnResult = bnResult;
    this.ivAixin = ivAixin;
    this.ivAnim = ivAnim;
    this.ivAnimGuang = ivAnimGuang;
    this.ivBaojia = ivBaojia;
    this.ivClose = ivClose;
    this.ivResultIcon = ivResultIcon;
    this.ivResultText = ivResultText;
    this.ivResultTitle = ivResultTitle;
    this.rlSuccessDialog = rlSuccessDialog;
    this.space = space;
    this.tagContent = tagContent;
    this.tvAction = tvAction;
    this.tvShareText = tvShareText;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSuccessRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent is used only for the root's layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fp, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // Each check breaks out of this block on a missing view, skipping the return and reaching the
    // error code below.
    missingId: {
      id = R.id.cw;
      LinearLayout bnAction = rootView.findViewById(R.id.cw);
      if (bnAction == null) {
        break missingId;
      }

      id = R.id.dq;
      TextView bnResult = rootView.findViewById(R.id.dq);
      if (bnResult == null) {
        break missingId;
      }

      id = R.id.oh;
      ImageView ivAixin = rootView.findViewById(R.id.oh);
      if (ivAixin == null) {
        break missingId;
      }

      id = R.id.ol;
      ImageView ivAnim = rootView.findViewById(R.id.ol);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.om;
      ImageView ivAnimGuang = rootView.findViewById(R.id.om);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivBaojia = rootView.findViewById(R.id.p9);
      if (ivBaojia == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.t_;
      ImageView ivResultIcon = rootView.findViewById(R.id.t_);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ta;
      TextView ivResultText = rootView.findViewById(R.id.ta);
      if (ivResultText == null) {
        break missingId;
      }

      id = R.id.tb;
      TextView ivResultTitle = rootView.findViewById(R.id.tb);
      if (ivResultTitle == null) {
        break missingId;
      }

      id = R.id.a5d;
      RelativeLayout rlSuccessDialog = rootView.findViewById(R.id.a5d);
      if (rlSuccessDialog == null) {
        break missingId;
      }

      id = R.id.a8y;
      // findViewById returns a generic type. If the view with this id is not a Space, the
      // assignment throws a ClassCastException rather than reporting a missing view.
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.aao;
      FrameLayout tagContent = rootView.findViewById(R.id.aao);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.ad3;
      TextView tvAction = rootView.findViewById(R.id.ad3);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.amg;
      TextView tvShareText = rootView.findViewById(R.id.amg);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.an2;
      TextView tvTimer = rootView.findViewById(R.id.an2);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. bind called on any other
      // root view throws a ClassCastException here.
      return new DialogSuccessRedEnvelopeBinding((ConstraintLayout) rootView, bnAction, bnResult,
          ivAixin, ivAnim, ivAnimGuang, ivBaojia, ivClose, ivResultIcon, ivResultText,
          ivResultTitle, rlSuccessDialog, space, tagContent, tvAction, tvShareText, tvTimer);
    }
    // Turns the numeric id of the first failed lookup into its resource name for the message. For
    // example, a missing share text leaves id at R.id.amg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
