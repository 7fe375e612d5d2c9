/*
 * Turns the layout R.layout.ah into a holder of typed view references. inflate builds the view
 * tree and passes its root to bind, which finds ivClose, ivPlay, progressbar and video by id and
 * stores them with the root. bind can also be called on a tree that is already inflated. A missing
 * child aborts with a NullPointerException that names the resource, so a constructed instance
 * never holds a null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AcLargeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ImageView ivPlay;
  
  @NonNull
  public final ProgressBar progressbar;
  
  @NonNull
  public final TXCloudVideoView video;
  
  private AcLargeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull ProgressBar progressbar,
      @NonNull TXCloudVideoView video) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.progressbar = progressbar;
    this.video = video;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so parent only lends layout parameters; attaching happens
    // below, under the caller's flag.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcLargeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found and
    // skips the rest.
    missingId: {
      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }
      
      id = R.id.sg;
      ImageView ivPlay = rootView.findViewById(R.id.sg);
      if (ivPlay == null) {
        break missingId;
      }
      
      id = R.id.a1r;
      ProgressBar progressbar = rootView.findViewById(R.id.a1r);
      if (progressbar == null) {
        break missingId;
      }
      
      id = R.id.apx;
      TXCloudVideoView video = rootView.findViewById(R.id.apx);
      if (video == null) {
        break missingId;
      }
      
      return new AcLargeVideoBinding((ConstraintLayout) rootView, ivClose, ivPlay, progressbar,
          video);
    }
    // getResourceName gives the package:type/entry form; for example, if only ivPlay is absent,
    // the message ends with the entry name of R.id.sg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
