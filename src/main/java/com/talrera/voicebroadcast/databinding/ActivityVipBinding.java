/*
 * Gives typed access to the seven views of layout R.layout.ce under a LinearLayout root, including
 * the custom TitleBar. The inflate overloads produce the tree and delegate to bind. bind looks up
 * each view by ID in field order and builds the binding only when none is missing; otherwise it
 * throws, naming the first absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llPayVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Called only from bind, after all seven lookups succeed.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llPayVip,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvOldPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.llPayVip = llPayVip;
    this.rlTop = rlTop;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvOldPrice = tvOldPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent. The addView below does the attaching instead, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ws;
      RelativeLayout llPayVip = rootView.findViewById(id);
      if (llPayVip == null) {
        break missingId;
      }

      id = R.id.a5i;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // R.id.a5w is the same ID that ActivitySubstituteBinding uses for its rv, so one constant
      // serves both layouts.
      id = R.id.a5w;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.abx;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ah3;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.alp;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, llPayVip, rlTop, rv, titleBar,
          tvEndTime, tvOldPrice, tvRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
