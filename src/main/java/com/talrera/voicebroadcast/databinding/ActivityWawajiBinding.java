/*
 * Holds typed references to a RelativeLayout-rooted layout with one IjkVideoView and seven
 * buttons. inflate builds the tree and bind resolves all eight ids in order, then either fills
 * each final field once or throws, naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;

public final class ActivityWawajiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button reopen;

  @NonNull
  public final Button shang;

  @NonNull
  public final Button source;

  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final Button xia;

  @NonNull
  public final Button you;

  @NonNull
  public final Button zhua;

  @NonNull
  public final Button zuo;

  private ActivityWawajiBinding(@NonNull RelativeLayout rootView, @NonNull Button reopen,
      @NonNull Button shang, @NonNull Button source, @NonNull IjkVideoView video,
      @NonNull Button xia, @NonNull Button you, @NonNull Button zhua, @NonNull Button zuo) {
    this.rootView = rootView;
    this.reopen = reopen;
    this.shang = shang;
    this.source = source;
    this.video = video;
    this.xia = xia;
    this.you = you;
    this.zhua = zhua;
    this.zuo = zuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWawajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root itself when attachToParent is true, so parent must be
   * non-null in that case; bind always receives the layout root, never parent.
   */
  @NonNull
  public static ActivityWawajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, storing each in id before its lookup, and the first null result
   * breaks out of missingId. For a layout missing both the video view and the zuo button, the
   * error names only the video view's id.
   */
  @NonNull
  public static ActivityWawajiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a25;
      Button reopen = rootView.findViewById(id);
      if (reopen == null) {
        break missingId;
      }

      id = R.id.a6u;
      Button shang = rootView.findViewById(id);
      if (shang == null) {
        break missingId;
      }

      id = R.id.a7h;
      Button source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.ami;
      IjkVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.anu;
      Button xia = rootView.findViewById(id);
      if (xia == null) {
        break missingId;
      }

      id = R.id.anw;
      Button you = rootView.findViewById(id);
      if (you == null) {
        break missingId;
      }

      id = R.id.anx;
      Button zhua = rootView.findViewById(id);
      if (zhua == null) {
        break missingId;
      }

      id = R.id.any;
      Button zuo = rootView.findViewById(id);
      if (zuo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new ActivityWawajiBinding((RelativeLayout) rootView, reopen, shang, source, video, xia,
          you, zhua, zuo);
    }
    // Reached only through a break, with id holding the lookup that returned null, so the resource
    // name in the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
