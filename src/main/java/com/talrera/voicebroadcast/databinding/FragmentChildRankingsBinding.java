/*
 * Exposes four views of a ConstraintLayout-rooted layout: a GifHeader, a RecyclerView, a
 * CusRefreshLayout and a TextView. inflate builds the tree and forwards the root to bind. bind
 * looks each view up by ID and constructs the holder only when all are present. Otherwise it
 * throws with the first missing ID's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class FragmentChildRankingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the same ID constant, R.id.a3i, that FragmentChildOrderBinding uses for its
   * GifHeader, so the two layouts share that ID.
   */
  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvRankingList;

  @NonNull
  public final CusRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCountDown;

  private FragmentChildRankingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvRankingList,
      @NonNull CusRefreshLayout swipeRefreshLayout, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.rvRankingList = rvRankingList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated; the root joins parent
    // through addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.hm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildRankingsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message. If refreshHeader is present but rvRankingList and
    // tvCountDown are both missing, the break happens at rvRankingList's lookup and its ID is the
    // one reported.
    missingId: {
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

      id = R.id.afl;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new FragmentChildRankingsBinding((ConstraintLayout) rootView, refreshHeader,
          rvRankingList, swipeRefreshLayout, tvCountDown);
    }
    // The numeric ID is turned into its resource name so the exception text names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
