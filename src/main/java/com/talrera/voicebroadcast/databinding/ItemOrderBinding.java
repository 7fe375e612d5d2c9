/*
 * Wraps layout R.layout.iq: a RelativeLayout root with twelve required children, including a
 * RecyclerView, a ShapeText and an SDAdaptiveTextView from com.talrera.view. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves all twelve ids in declaration order and
 * builds the binding only when none is missing. The RecyclerView is only exposed here; setting its
 * adapter and layout manager is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.SDAdaptiveTextView;
import com.talrera.view.ShapeText;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final RecyclerView rvDoll;

  /**
   * Typed ShapeText from com.talrera.view. The findViewById call in bind infers this type, so a
   * view of another class under R.id.ad6 causes ClassCastException in bind.
   */
  @NonNull
  public final ShapeText tvAddressTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLogistics;

  /**
   * Likewise typed SDAdaptiveTextView; the lookup under R.id.ak8 must return that class.
   */
  @NonNull
  public final SDAdaptiveTextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSureAddr;

  @NonNull
  public final TextView tvWawaCount;

  @NonNull
  public final TextView tvWawaExpress;

  @NonNull
  public final ImageView vIcon;

  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llShowData,
      @NonNull RecyclerView rvDoll, @NonNull ShapeText tvAddressTip, @NonNull TextView tvConfirm,
      @NonNull TextView tvKefu, @NonNull TextView tvLogistics, @NonNull SDAdaptiveTextView tvOrderNo,
      @NonNull TextView tvStatus, @NonNull TextView tvSureAddr, @NonNull TextView tvWawaCount,
      @NonNull TextView tvWawaExpress, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.llShowData = llShowData;
    this.rvDoll = rvDoll;
    this.tvAddressTip = tvAddressTip;
    this.tvConfirm = tvConfirm;
    this.tvKefu = tvKefu;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvSureAddr = tvSureAddr;
    this.tvWawaCount = tvWawaCount;
    this.tvWawaExpress = tvWawaExpress;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: this call does not attach, and addView below does so only
    // when asked. Parent must be non-null in that case.
    View root = inflater.inflate(R.layout.iq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so the value at the break is the id that failed.
    // For example, if R.id.amt is missing, the first eight lookups succeed, id becomes R.id.amt,
    // and the throw reports that name. tvWawaCount, tvWawaExpress and vIcon are never looked up.
    missingId: {
      id = R.id.x_;
      LinearLayout llShowData = rootView.findViewById(R.id.x_);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.a69;
      RecyclerView rvDoll = rootView.findViewById(R.id.a69);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.ad6;
      ShapeText tvAddressTip = rootView.findViewById(R.id.ad6);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvConfirm = rootView.findViewById(R.id.af8);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.aiq;
      TextView tvKefu = rootView.findViewById(R.id.aiq);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.aj2;
      TextView tvLogistics = rootView.findViewById(R.id.aj2);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.ak8;
      SDAdaptiveTextView tvOrderNo = rootView.findViewById(R.id.ak8);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.amn;
      TextView tvStatus = rootView.findViewById(R.id.amn);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView tvSureAddr = rootView.findViewById(R.id.amt);
      if (tvSureAddr == null) {
        break missingId;
      }

      id = R.id.ao0;
      TextView tvWawaCount = rootView.findViewById(R.id.ao0);
      if (tvWawaCount == null) {
        break missingId;
      }

      id = R.id.ao1;
      TextView tvWawaExpress = rootView.findViewById(R.id.ao1);
      if (tvWawaExpress == null) {
        break missingId;
      }

      id = R.id.aph;
      ImageView vIcon = rootView.findViewById(R.id.aph);
      if (vIcon == null) {
        break missingId;
      }

      // All twelve references are non-null here, and the constructor stores them without further
      // checks.
      return new ItemOrderBinding((RelativeLayout) rootView, llShowData, rvDoll, tvAddressTip,
          tvConfirm, tvKefu, tvLogistics, tvOrderNo, tvStatus, tvSureAddr, tvWawaCount,
          tvWawaExpress, vIcon);
    }
    // The numeric id is converted with getResourceName so the message shows a readable resource
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
