/*
 * Binds a LinearLayout root to three children: a CusRefreshLayout, a GifHeader and a RecyclerView.
 * Callers get an instance from inflate or bind. bind resolves the three ids in order and stops at
 * the first missing one with a NullPointerException whose message names it; otherwise it passes
 * the found views to the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class FragmentHistoryRankingsBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRefreshLayout htSwipeRefreshLayout;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvhtRankingList;

  private FragmentHistoryRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull CusRefreshLayout htSwipeRefreshLayout, @NonNull GifHeader refreshHeader,
      @NonNull RecyclerView rvhtRankingList) {
    this.rootView = rootView;
    this.htSwipeRefreshLayout = htSwipeRefreshLayout;
    this.refreshHeader = refreshHeader;
    this.rvhtRankingList = rvhtRankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: the inflater gets false and addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.hs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRankingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.nf resolves but R.id.a3i does not, the block breaks at refreshHeader and the
      // exception names R.id.a3i; the RecyclerView lookup never runs.
      id = R.id.nf;
      CusRefreshLayout htSwipeRefreshLayout = rootView.findViewById(id);
      if (htSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a76;
      RecyclerView rvhtRankingList = rootView.findViewById(id);
      if (rvhtRankingList == null) {
        break missingId;
      }

      return new FragmentHistoryRankingsBinding((LinearLayout) rootView, htSwipeRefreshLayout,
          refreshHeader, rvhtRankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
