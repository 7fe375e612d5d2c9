/*
 * Gives typed access to the view tree of layout R.layout.in: a RelativeLayout root and nine
 * required children, one of them (ivRl) itself a RelativeLayout. inflate builds the tree and
 * delegates to bind, which checks the nine ids one by one and throws on the first absent one. No
 * state is shared beyond the final fields filled in the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemLastRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBorder;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final RelativeLayout ivRl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView tvRankingImg;

  private ItemLastRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarBorder, @NonNull ImageView ivRanking,
      @NonNull RelativeLayout ivRl, @NonNull LinearLayout ll, @NonNull TextView tvCatchCount,
      @NonNull TextView tvNick, @NonNull TextView tvRanking, @NonNull ImageView tvRankingImg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBorder = ivAvatarBorder;
    this.ivRanking = ivRanking;
    this.ivRl = ivRl;
    this.ll = ll;
    this.tvCatchCount = tvCatchCount;
    this.tvNick = tvNick;
    this.tvRanking = tvRanking;
    this.tvRankingImg = tvRankingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and its layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by inflate. bind still
    // runs after attaching, so a missing id throws with the view already in parent.
    View root = inflater.inflate(R.layout.in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and findViewById searches rootView and its descendants; the
    // first null stops the chain. For example, if R.id.p0 is missing, id holds R.id.p0 and the
    // later seven lookups are skipped.
    missingId: {
      id = R.id.ow;
      ImageView ivAvatar = rootView.findViewById(R.id.ow);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivAvatarBorder = rootView.findViewById(R.id.p0);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.sw;
      ImageView ivRanking = rootView.findViewById(R.id.sw);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.te;
      RelativeLayout ivRl = rootView.findViewById(R.id.te);
      if (ivRl == null) {
        break missingId;
      }

      id = R.id.vq;
      LinearLayout ll = rootView.findViewById(R.id.vq);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = rootView.findViewById(R.id.ael);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.ajq;
      TextView tvNick = rootView.findViewById(R.id.ajq);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.al6;
      TextView tvRanking = rootView.findViewById(R.id.al6);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.al8;
      ImageView tvRankingImg = rootView.findViewById(R.id.al8);
      if (tvRankingImg == null) {
        break missingId;
      }

      // All nine children are non-null here, matching the @NonNull fields.
      return new ItemLastRankingListBinding((RelativeLayout) rootView, ivAvatar, ivAvatarBorder,
          ivRanking, ivRl, ll, tvCatchCount, tvNick, tvRanking, tvRankingImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
