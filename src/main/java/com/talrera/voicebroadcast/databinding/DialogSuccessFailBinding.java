/*
 * Holds typed references to the views of one dialog layout whose root is a RelativeLayout, so
 * callers can reach its buttons, icons, texts and timers without doing their own lookups. The
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The class keeps no other state: every reference is final and set once by the
 * private constructor, which only bind calls after all lookups succeed.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogSuccessFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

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
  public final ImageView ivBajiIcon;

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
  public final RelativeLayout rlBaji;

  @NonNull
  public final RelativeLayout rlSuccessDialog;

  @NonNull
  public final FrameLayout tagContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimer2;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null.
   */
  private DialogSuccessFailBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bnAction,
      @NonNull TextView bnResult, @NonNull ImageView ivAixin, @NonNull ImageView ivAnim,
      @NonNull ImageView ivAnimGuang, @NonNull ImageView ivBajiIcon, @NonNull ImageView ivBaojia,
      @NonNull ImageView ivClose, @NonNull ImageView ivResultIcon, @NonNull TextView ivResultText,
      @NonNull TextView ivResultTitle, @NonNull RelativeLayout rlBaji,
      @NonNull RelativeLayout rlSuccessDialog, @NonNull FrameLayout tagContent,
      @NonNull TextView tvAction, @NonNull TextView tvTimer, @NonNull TextView tvTimer2,
      @NonNull View viewSpace) {
    this.root = root;
    this.bnAction = bnAction;
    this.bnResult = bnResult;
    this.ivAixin = ivAixin;
    this.ivAnim = ivAnim;
    this.ivAnimGuang = ivAnimGuang;
    this.ivBajiIcon = ivBajiIcon;
    this.ivBaojia = ivBaojia;
    this.ivClose = ivClose;
    this.ivResultIcon = ivResultIcon;
    this.ivResultText = ivResultText;
    this.ivResultTitle = ivResultTitle;
    this.rlBaji = rlBaji;
    this.rlSuccessDialog = rlSuccessDialog;
    this.tagContent = tagContent;
    this.tvAction = tvAction;
    this.tvTimer = tvTimer;
    this.tvTimer2 = tvTimer2;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSuccessFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fo, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Falling
    // off the end never happens, because the block ends in a return.
    missingId: {
      id = R.id.cw;
      // findViewById searches rootView and its descendants. A null result means the layout holds
      // no view with this id.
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

      id = R.id.p7;
      ImageView ivBajiIcon = rootView.findViewById(R.id.p7);
      if (ivBajiIcon == null) {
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

      id = R.id.a4c;
      RelativeLayout rlBaji = rootView.findViewById(R.id.a4c);
      if (rlBaji == null) {
        break missingId;
      }

      id = R.id.a5d;
      RelativeLayout rlSuccessDialog = rootView.findViewById(R.id.a5d);
      if (rlSuccessDialog == null) {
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

      id = R.id.an2;
      TextView tvTimer = rootView.findViewById(R.id.an2);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.an3;
      TextView tvTimer2 = rootView.findViewById(R.id.an3);
      if (tvTimer2 == null) {
        break missingId;
      }

      id = R.id.aqh;
      View viewSpace = rootView.findViewById(R.id.aqh);
      if (viewSpace == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the inflated root to be a RelativeLayout,
      // otherwise a ClassCastException is thrown instead of the null-view error.
      return new DialogSuccessFailBinding((RelativeLayout) rootView, bnAction, bnResult, ivAixin,
          ivAnim, ivAnimGuang, ivBajiIcon, ivBaojia, ivClose, ivResultIcon, ivResultText,
          ivResultTitle, rlBaji, rlSuccessDialog, tagContent, tvAction, tvTimer, tvTimer2,
          viewSpace);
    }
    // id holds the last value assigned before the break. For example, if bnAction is found but
    // bnResult is not, id is R.id.dq and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
