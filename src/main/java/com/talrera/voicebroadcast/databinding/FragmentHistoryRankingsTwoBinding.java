/*
 * Binds a LinearLayout root to a CusRefreshLayout, a RecyclerView and a GifHeader. It looks up the
 * same refresh-layout and header ids as FragmentHistoryRankingsBinding but uses its own
 * RecyclerView id and layout. inflate hands the new tree to bind, which resolves the ids in field
 * order and throws a NullPointerException naming the first that is missing.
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

public final class FragmentHistoryRankingsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusRefreshLayout htSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rankHistoryTwoRcyc;

  @NonNull
  public final GifHeader refreshHeader;

  private FragmentHistoryRankingsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CusRefreshLayout htSwipeRefreshLayout, @NonNull RecyclerView rankHistoryTwoRcyc,
      @NonNull GifHeader refreshHeader) {
    this.rootView = rootView;
    this.htSwipeRefreshLayout = htSwipeRefreshLayout;
    this.rankHistoryTwoRcyc = rankHistoryTwoRcyc;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRankingsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRankingsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a parent is used only for LayoutParams; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRankingsTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so whichever findViewById returns null decides the id
    // the message reports.
    missingId: {
      id = R.id.nf;
      CusRefreshLayout htSwipeRefreshLayout = rootView.findViewById(id);
      if (htSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.a2q;
      RecyclerView rankHistoryTwoRcyc = rootView.findViewById(id);
      if (rankHistoryTwoRcyc == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new FragmentHistoryRankingsTwoBinding((LinearLayout) rootView, htSwipeRefreshLayout,
          rankHistoryTwoRcyc, refreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
