/*
 * Gives typed access to a preview image and an IjkVideoView inside a RelativeLayout root, either
 * by inflating R.layout.h5 first or by binding an existing tree. bind checks the two views in
 * order and throws with the resource name of the first missing one. The private constructor then
 * sets all three fields once.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;

public final class FragmentRoomDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final IjkVideoView videoView;

  private FragmentRoomDemoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview,
      @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking from this block skips the return, and id then names the failed lookup: R.id.sp if
    // the preview is missing, or R.id.amk if only the video view is.
    missingId: {
      id = R.id.sp;
      ImageView ivPreview = rootView.findViewById(R.id.sp);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.amk;
      IjkVideoView videoView = rootView.findViewById(R.id.amk);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type throws
      // ClassCastException here.
      return new FragmentRoomDemoBinding((RelativeLayout) rootView, ivPreview, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
