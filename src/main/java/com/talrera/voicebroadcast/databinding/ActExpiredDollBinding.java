/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach its two image buttons, list and three text views without repeating lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up every view
 * by id and builds the binding only when all of them are found. The constructor is private, so
 * callers must go through inflate or bind, and then use getRoot for the view to display.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ActExpiredDollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivKefu;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; this is why each public field can be treated as non-null.
   */
  private ActExpiredDollBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivKefu, @NonNull RecyclerView rvDoll, @NonNull TextView tvCatchTime,
      @NonNull TextView tvExpireTime, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKefu = ivKefu;
    this.rvDoll = rvDoll;
    this.tvCatchTime = tvCatchTime;
    this.tvExpireTime = tvExpireTime;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout params are
   * built for that parent but the root is not added yet. It is added by hand below only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.be, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExpiredDollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // Lookups run in a fixed order and id always holds the one tried last, so a break leaves id
    // naming the view that was not found. For example, if ivBack is found but ivKefu is not, id is
    // R.id.rt at the break.
    missingId: {
      id = R.id.p5;
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rt;
      ImageButton ivKefu = (ImageButton) rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.a69;
      RecyclerView rvDoll = (RecyclerView) rootView.findViewById(id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.aeq;
      TextView tvCatchTime = (TextView) rootView.findViewById(id);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.ah8;
      TextView tvExpireTime = (TextView) rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.ak8;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActExpiredDollBinding((LinearLayout) rootView, ivBack, ivKefu, rvDoll,
          tvCatchTime, tvExpireTime, tvOrderNo);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
