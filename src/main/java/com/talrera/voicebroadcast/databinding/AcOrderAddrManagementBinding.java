/*
 * Binds R.layout.ap, whose root is a RelativeLayout, and exposes six children: btnAddAddress,
 * ivEmpty, llEmpty, rvAddr, toolbar and tvEmpty. inflate creates the tree and passes it to bind,
 * which looks up each child in a fixed order and wraps them with the root only if all six are
 * present. The first one missing ends binding with a NullPointerException naming its resource, so
 * a built instance never has a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;

public final class AcOrderAddrManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView btnAddAddress;
  
  @NonNull
  public final ImageView ivEmpty;
  
  /**
   * Declared as ConstraintLayout, so the view under R.id.wc must be one; otherwise the implicit
   * cast of findViewById's generic result throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout llEmpty;
  
  @NonNull
  public final RecyclerView rvAddr;
  
  @NonNull
  public final AutoToolbar toolbar;
  
  @NonNull
  public final TextView tvEmpty;
  
  private AcOrderAddrManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddAddress, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout llEmpty, @NonNull RecyclerView rvAddr,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvAddr = rvAddr;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks; the flag is applied below through
    // addView.
    View root = inflater.inflate(R.layout.ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcOrderAddrManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in field order. For example, if R.id.qq is missing, id holds qq's
      // value when the break happens, so the message names it and wc, a5y, ac8 and ah1 are never
      // searched.
      id = R.id.ei;
      TextView btnAddAddress = rootView.findViewById(R.id.ei);
      if (btnAddAddress == null) {
        break missingId;
      }
      
      id = R.id.qq;
      ImageView ivEmpty = rootView.findViewById(R.id.qq);
      if (ivEmpty == null) {
        break missingId;
      }
      
      id = R.id.wc;
      ConstraintLayout llEmpty = rootView.findViewById(R.id.wc);
      if (llEmpty == null) {
        break missingId;
      }
      
      id = R.id.a5y;
      RecyclerView rvAddr = rootView.findViewById(R.id.a5y);
      if (rvAddr == null) {
        break missingId;
      }
      
      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(R.id.ac8);
      if (toolbar == null) {
        break missingId;
      }
      
      id = R.id.ah1;
      TextView tvEmpty = rootView.findViewById(R.id.ah1);
      if (tvEmpty == null) {
        break missingId;
      }
      
      // The cast requires the root to be a RelativeLayout.
      return new AcOrderAddrManagementBinding((RelativeLayout) rootView, btnAddAddress, ivEmpty,
          llEmpty, rvAddr, toolbar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
