/*
 * Holds typed references to the eight child views of a ranking-list row, so callers do not have to
 * look them up again. A caller either inflates the row through one of the inflate overloads, which
 * both end in bind, or calls bind on a view it inflated itself. bind looks up each child by id in
 * a fixed order and throws on the first one that is absent, so every field of a returned binding
 * is set. The root must be a ConstraintLayout, because bind casts it without a check.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBorder;

  @NonNull
  public final View line;

  @NonNull
  public final TextView oneTip;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final View viewBg;

  private ItemRankingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarBorder, @NonNull View line, @NonNull TextView oneTip,
      @NonNull TextView tvCatchCount, @NonNull TextView tvNick, @NonNull TextView tvRanking,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBorder = ivAvatarBorder;
    this.line = line;
    this.oneTip = oneTip;
    this.tvCatchCount = tvCatchCount;
    this.tvNick = tvNick;
    this.tvRanking = tvRanking;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the LayoutInflater ignores the root's layout
    // attributes from the XML until the row is added to a container that supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the explicit addView below does the attaching. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still holds the
    // id of the view that was not found. For example, if ivAvatar is found but ivAvatarBorder is
    // not, the message names R.id.p0.
    missingId: {
      id = R.id.ow;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivAvatarBorder = rootView.findViewById(id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.vg;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.a0o;
      TextView oneTip = rootView.findViewById(id);
      if (oneTip == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = rootView.findViewById(id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.ajq;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.al6;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.aq5;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Casts the root without checking its type, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new ItemRankingListBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarBorder, line,
          oneTip, tvCatchCount, tvNick, tvRanking, viewBg);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
