/*
 * Binds the frag_caught_doll layout: a RelativeLayout root holding a commit TextView, a nested
 * bottom RelativeLayout, a help ImageView, a RecyclerView, a GifHeader, a CusRefreshLayout, a
 * BabushkaText count and an exchange TextView. inflate creates the view tree and hands it to bind.
 * bind resolves all eight children in the order the constructor takes them and builds the instance
 * only after every one is found. Since every field is final and checked, code holding an instance
 * can use any of these views without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.BabushkaText;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class FragCaughtDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivDolllistHelp;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final BabushkaText tvCount;

  @NonNull
  public final TextView tvExchange;

  private FragCaughtDollBinding(@NonNull RelativeLayout rootView, @NonNull TextView bnCommit,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView ivDolllistHelp,
      @NonNull RecyclerView recycle, @NonNull GifHeader refreshHeader,
      @NonNull CusRefreshLayout swipe, @NonNull BabushkaText tvCount, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.bottomLayout = bottomLayout;
    this.ivDolllistHelp = ivDolllistHelp;
    this.recycle = recycle;
    this.refreshHeader = refreshHeader;
    this.swipe = swipe;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. The explicit addView below does the attaching, and only
    // on request.
    View root = inflater.inflate(R.layout.frag_caught_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCaughtDollBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if both recycle and
    // swipe are absent, only recycle is reported.
    missingId: {
      id = R.id.bnCommit;
      TextView bnCommit = rootView.findViewById(id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_dolllist_help;
      ImageView ivDolllistHelp = rootView.findViewById(id);
      if (ivDolllistHelp == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // findViewById is generic, so a view found under this ID but of another class fails with
      // ClassCastException at this assignment instead of taking the null branch.
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe;
      CusRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_count;
      BabushkaText tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout. Calling bind on any other root
      // type throws ClassCastException after all children have been found.
      return new FragCaughtDollBinding((RelativeLayout) rootView, bnCommit, bottomLayout,
          ivDolllistHelp, recycle, refreshHeader, swipe, tvCount, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
