/*
 * Exposes the six children of layout R.layout.ch, rooted at a ConstraintLayout, as typed fields,
 * among them a ScalableVideoView. Inflating always goes through bind, which checks each ID in
 * field order. bind builds the binding only when every view exists; otherwise it throws a
 * NullPointerException naming the first missing one by resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.module.main.welcome.ScalableVideoView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSystemMaintain;

  /**
   * Typed as a plain View, so any view that carries ID api satisfies this field.
   */
  @NonNull
  public final View vJump;

  @NonNull
  public final ScalableVideoView video;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private; bind is the only caller and passes no nulls.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull TextView tvJump, @NonNull TextView tvSystemMaintain, @NonNull View vJump,
      @NonNull ScalableVideoView video, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.tvJump = tvJump;
    this.tvSystemMaintain = tvSystemMaintain;
    this.vJump = vJump;
    this.video = video;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, but the inflater never attaches it. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.pn;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.aip;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.amu;
      TextView tvSystemMaintain = rootView.findViewById(id);
      if (tvSystemMaintain == null) {
        break missingId;
      }

      id = R.id.api;
      View vJump = rootView.findViewById(id);
      if (vJump == null) {
        break missingId;
      }

      id = R.id.apx;
      // The assignment casts the found view, so a view with ID apx of another class throws
      // ClassCastException instead of reaching the missing-view message.
      ScalableVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.aq5;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBottom, tvJump,
          tvSystemMaintain, vJump, video, viewBg);
    }
    // Runs only after a break, so id is the first ID not found among the six checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
