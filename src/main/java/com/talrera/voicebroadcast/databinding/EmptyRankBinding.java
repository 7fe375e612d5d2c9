/*
 * Wraps the view tree inflated from R.layout.ga, whose root must be a ConstraintLayout, and
 * exposes three of its children as final fields. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind resolves every child before calling the private
 * constructor, so a binding either holds all its views or is never created.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class EmptyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout rankLlRankEmpty;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoRank;

  private EmptyRankBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout rankLlRankEmpty,
      @NonNull TextView tvContent, @NonNull TextView tvGoRank) {
    this.root = root;
    this.rankLlRankEmpty = rankLlRankEmpty;
    this.tvContent = tvContent;
    this.tvGoRank = tvGoRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // from parent without adding it. The addView below then attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.a2u;
      LinearLayout rankLlRankEmpty = rootView.findViewById(R.id.a2u);
      if (rankLlRankEmpty == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ai0;
      TextView tvGoRank = rootView.findViewById(R.id.ai0);
      if (tvGoRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EmptyRankBinding((ConstraintLayout) rootView, rankLlRankEmpty, tvContent,
          tvGoRank);
    }
    // Turns the numeric ID left in id into its resource name, so that when only tvGoRank is absent
    // the message names R.id.ai0's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
