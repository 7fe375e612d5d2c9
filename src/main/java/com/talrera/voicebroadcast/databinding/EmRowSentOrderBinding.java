/*
 * Wraps the views of one inflated row layout in typed, final fields so callers reach them without
 * repeated lookups. Either inflate builds the view tree from R.layout.fo and hands it to bind, or
 * a caller passes an existing tree straight to bind. bind looks up fourteen child views in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. The
 * object is built only when every lookup succeeds. The private constructor sets each field once,
 * and nothing changes afterwards.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class EmRowSentOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private EmRowSentOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivDoll, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus,
      @NonNull ProgressBar pbSending, @NonNull TextView percentage, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvDoll,
      @NonNull TextView tvMachineNo, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.contentLayout = contentLayout;
    this.ivDoll = ivDoll;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.percentage = percentage;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvDoll = tvDoll;
    this.tvMachineNo = tvMachineNo;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmRowSentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmRowSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards. Passing parent still lets the
    // inflater build the root's layout params from it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmRowSentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the failed lookup. For example, if tvAck is absent, id is R.id.aai and the
    // exception names that resource.
    missingId: {
      id = R.id.fi;
      RelativeLayout bubble = rootView.findViewById(R.id.fi);
      if (bubble == null) {
        break missingId;
      }

      // This id comes from the com.huawei.hms.pay R class rather than the app's own R.
      id = com.huawei.hms.pay.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(com.huawei.hms.pay.R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView ivDoll = rootView.findViewById(R.id.qq);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.u_;
      ImageView ivUserhead = rootView.findViewById(R.id.u_);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.wq;
      LinearLayout llLoading = rootView.findViewById(R.id.wq);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.yl;
      ImageView msgStatus = rootView.findViewById(R.id.yl);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.zr;
      ProgressBar pbSending = rootView.findViewById(R.id.zr);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.zu;
      TextView percentage = rootView.findViewById(R.id.zu);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.a_a;
      TextView timestamp = rootView.findViewById(R.id.a_a);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.aai;
      TextView tvAck = rootView.findViewById(R.id.aai);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.adf;
      TextView tvDelivered = rootView.findViewById(R.id.adf);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.adk;
      TextView tvDoll = rootView.findViewById(R.id.adk);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.ag6;
      TextView tvMachineNo = rootView.findViewById(R.id.ag6);
      if (tvMachineNo == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvPlayTime = rootView.findViewById(R.id.ahn);
      if (tvPlayTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EmRowSentOrderBinding((LinearLayout) rootView, bubble, contentLayout, ivDoll,
          ivUserhead, llLoading, msgStatus, pbSending, percentage, timestamp, tvAck, tvDelivered,
          tvDoll, tvMachineNo, tvPlayTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
