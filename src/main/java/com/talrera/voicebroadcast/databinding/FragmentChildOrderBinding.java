/*
 * Gives typed access to five views of a FrameLayout-rooted layout, including a GifHeader and a
 * CusRefreshLayout found the same way as platform views. inflate creates the tree and defers to
 * bind. bind resolves each view by ID and passes them to the private constructor. A missing view
 * aborts with an exception naming its ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class FragmentChildOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RelativeLayout vEmpty;

  private FragmentChildOrderBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycle,
      @NonNull GifHeader refreshHeader, @NonNull CusRefreshLayout swipe,
      @NonNull TextView tvContent, @NonNull RelativeLayout vEmpty) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refreshHeader = refreshHeader;
    this.swipe = swipe;
    this.tvContent = tvContent;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes layout parameters, and the root
    // is added manually when attachToParent is true.
    View root = inflater.inflate(R.layout.hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycle, refreshHeader, swipe, tvContent, vEmpty. If both swipe and
    // vEmpty are absent, the block breaks while id still holds swipe's ID, and that is the one
    // reported.
    missingId: {
      id = R.id.a3e;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.aac;
      CusRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.apc;
      RelativeLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; this cast is reached only after all five views are
      // found.
      return new FragmentChildOrderBinding((FrameLayout) rootView, recycle, refreshHeader, swipe,
          tvContent, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
