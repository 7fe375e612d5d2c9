/*
 * Wraps layout R.layout.ir: a RelativeLayout root with eight required children, namely one
 * CheckBox, one nested RelativeLayout, two ImageView and four TextView. Both inflate overloads end
 * in bind, which resolves the ids in declaration order and throws on the first that is missing. No
 * listeners or text are set here; callers work through the public final fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemOrderAddrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox, so its checked state lives in the view; the binding holds no copy of it.
   */
  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final RelativeLayout rlReceiveAddr;

  @NonNull
  public final TextView tvControl;

  /**
   * tvDel and tvEdit are typed ImageView, so TextView methods are not available on them through
   * this binding.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  private ItemOrderAddrBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull RelativeLayout rlReceiveAddr, @NonNull TextView tvControl, @NonNull ImageView tvDel,
      @NonNull ImageView tvEdit, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName,
      @NonNull TextView tvReceiveAddr) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.rlReceiveAddr = rlReceiveAddr;
    this.tvControl = tvControl;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's LayoutParams apply to the root, while the
    // attach decision is left to the code below.
    View root = inflater.inflate(R.layout.ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddrBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order the fields are declared, and on the first null the break
    // carries id to the throw. For instance, with R.id.a54 absent, id is R.id.a54 when the block
    // exits and the six later lookups never run.
    missingId: {
      id = R.id.f0;
      CheckBox cbDefault = rootView.findViewById(R.id.f0);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.a54;
      RelativeLayout rlReceiveAddr = rootView.findViewById(R.id.a54);
      if (rlReceiveAddr == null) {
        break missingId;
      }

      id = R.id.afd;
      TextView tvControl = rootView.findViewById(R.id.afd);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.agd;
      ImageView tvDel = rootView.findViewById(R.id.agd);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.agz;
      ImageView tvEdit = rootView.findViewById(R.id.agz);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.akj;
      TextView tvPhoneNumber = rootView.findViewById(R.id.akj);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.alb;
      TextView tvRealName = rootView.findViewById(R.id.alb);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.ald;
      TextView tvReceiveAddr = rootView.findViewById(R.id.ald);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RelativeLayout or
      // ClassCastException is thrown.
      return new ItemOrderAddrBinding((RelativeLayout) rootView, cbDefault, rlReceiveAddr,
          tvControl, tvDel, tvEdit, tvPhoneNumber, tvRealName, tvReceiveAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
