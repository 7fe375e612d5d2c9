/*
 * Binds a LinearLayout root to five children: an ImageView, a RelativeLayout, a GifHeader, a
 * RecyclerView and a CusRefreshLayout. inflate builds the tree without attaching it through the
 * inflater and passes it to bind, which resolves each id in turn. The first null lookup stops the
 * sequence and becomes a NullPointerException that names the id, so a built instance holds all
 * five views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class FragmentInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivRl;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvRankingList;

  @NonNull
  public final CusRefreshLayout swipeRefreshLayout;

  private FragmentInvitedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivRl, @NonNull GifHeader refreshHeader,
      @NonNull RecyclerView rvRankingList, @NonNull CusRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRl = ivRl;
    this.refreshHeader = refreshHeader;
    this.rvRankingList = rvRankingList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no LayoutParams from a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not the inflater, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, ivRl, refreshHeader, rvRankingList, swipeRefreshLayout;
    // with two ids absent, only the earlier one is reported, because the first break skips the
    // rest.
    missingId: {
      id = R.id.p5;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.te;
      RelativeLayout ivRl = rootView.findViewById(id);
      if (ivRl == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a6q;
      RecyclerView rvRankingList = rootView.findViewById(id);
      if (rvRankingList == null) {
        break missingId;
      }

      id = R.id.aae;
      CusRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after all five lookups pass.
      return new FragmentInvitedBinding((LinearLayout) rootView, ivBack, ivRl, refreshHeader,
          rvRankingList, swipeRefreshLayout);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
