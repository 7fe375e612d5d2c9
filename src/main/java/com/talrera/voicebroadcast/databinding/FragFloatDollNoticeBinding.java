/*
 * Binds the frag_float_doll_notice layout, whose root is a PercentRelativeLayout containing an
 * anchor View, a circular head image and a name TextView. inflate and bind follow the same route
 * as the other bindings in this package: inflate the layout detached, optionally add it to a
 * parent, then look up and check each child before building the immutable holder.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragFloatDollNoticeBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  private FragFloatDollNoticeBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull View anchor, @NonNull CircleImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The layout is inflated without a parent, so
    // its root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_float_doll_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFloatDollNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when anchor, iv_head and tv_name were all found. The root cast throws
      // ClassCastException if the layout root is not a PercentRelativeLayout.
      return new FragFloatDollNoticeBinding((PercentRelativeLayout) rootView, anchor, ivHead,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
