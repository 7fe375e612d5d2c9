/*
 * Binds a LinearLayout-rooted layout showing an image, a RecyclerView and three text views,
 * exposing each as a non-null public field. inflate inflates the layout and passes the root to
 * bind. bind looks up the five ids in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ActLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNo;

  /**
   * Only bind calls this, so every reference passed in has been checked.
   */
  private ActLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpress,
      @NonNull RecyclerView rvExpress, @NonNull TextView tvCopy, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressNo) {
    this.rootView = rootView;
    this.ivExpress = ivExpress;
    this.rvExpress = rvExpress;
    this.tvCopy = tvCopy;
    this.tvExpress = tvExpress;
    this.tvExpressNo = tvExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params derived from a parent container and stays
   * detached.
   */
  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call; when attachToParent is true, the root is added
   * here instead, and parent must then be non-null.
   */
  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // id is updated before each lookup, so it names the failing view when the loop of checks
    // breaks out. With both absent, for example, tvCopy is reported rather than tvExpressNo,
    // because it is checked first.
    missingId: {
      id = R.id.qt;
      ImageView ivExpress = (ImageView) rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.a6a;
      RecyclerView rvExpress = (RecyclerView) rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.afg;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.ahb;
      TextView tvExpress = (TextView) rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.ahg;
      TextView tvExpressNo = (TextView) rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActLogisticsBinding((LinearLayout) rootView, ivExpress, rvExpress, tvCopy,
          tvExpress, tvExpressNo);
    }
    // The full resource name for id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
