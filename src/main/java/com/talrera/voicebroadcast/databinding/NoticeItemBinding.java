/*
 * Wraps a RelativeLayout-rooted layout with seven descendant views: five TextViews, an ImageView
 * and a LinearLayout. Views are fetched in the same order as the fields and constructor
 * parameters. Each failed lookup jumps out of the labelled block to a single throw that reports
 * the offending id. The holder is created only once every view is found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llMsgRoot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NoticeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView button, @NonNull ImageView ivImg, @NonNull TextView line,
      @NonNull LinearLayout llMsgRoot, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.ivImg = ivImg;
    this.line = line;
    this.llMsgRoot = llMsgRoot;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. addView below attaches
    // the root when asked, and it fails with a null parent.
    View root = inflater.inflate(R.layout.mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.e2;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.eq;
      // button is typed as a TextView. The assignment casts whatever view carries this id, so a
      // view not derived from TextView makes bind throw ClassCastException.
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.vg;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.wq;
      LinearLayout llMsgRoot = rootView.findViewById(id);
      if (llMsgRoot == null) {
        break missingId;
      }

      // These two ids come from the butterknife library's R class rather than the app's. The
      // layout must use those resource ids for time and title to be found.
      id = butterknife.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; it runs only after all seven lookups succeed.
      return new NoticeItemBinding((RelativeLayout) rootView, body, button, ivImg, line,
          llMsgRoot, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
