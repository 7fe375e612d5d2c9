/*
 * Holds fixed references to a ConstraintLayout root and five of its child views. Both inflate
 * overloads end in bind. bind looks up each child by id in a set order and throws a
 * NullPointerException naming the first id it cannot find. As a result, a constructed object never
 * holds a missing view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FragmentDollsRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMy;

  @NonNull
  public final TextView myCatchCount;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final TextView pai;

  @NonNull
  public final RecyclerView rvRankingList;

  private FragmentDollsRankingListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMy,
      @NonNull TextView myCatchCount, @NonNull TextView myRank, @NonNull TextView pai,
      @NonNull RecyclerView rvRankingList) {
    this.rootView = rootView;
    this.cvMy = cvMy;
    this.myCatchCount = myCatchCount;
    this.myRank = myRank;
    this.pai = pai;
    this.rvRankingList = rvRankingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater and attachment is done by addView below; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.hq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that failed; if
    // R.id.zt is absent, cvMy succeeds, myCatchCount is null, and the message reports R.id.zt.
    missingId: {
      id = R.id.im;
      CardView cvMy = rootView.findViewById(id);
      if (cvMy == null) {
        break missingId;
      }

      id = R.id.zt;
      TextView myCatchCount = rootView.findViewById(id);
      if (myCatchCount == null) {
        break missingId;
      }

      id = R.id.zu;
      TextView myRank = rootView.findViewById(id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.a0v;
      TextView pai = rootView.findViewById(id);
      if (pai == null) {
        break missingId;
      }

      id = R.id.a6q;
      RecyclerView rvRankingList = rootView.findViewById(id);
      if (rvRankingList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDollsRankingListBinding((ConstraintLayout) rootView, cvMy, myCatchCount,
          myRank, pai, rvRankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
