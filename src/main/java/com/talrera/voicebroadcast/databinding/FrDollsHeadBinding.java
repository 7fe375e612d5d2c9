/*
 * Binds R.layout.gi, a LinearLayout root, to twelve required children, mixing platform widgets
 * with LikeButton and the project's BabushkaText. Both inflate overloads end in bind, which
 * callers can also invoke on a root inflated elsewhere. bind runs the twelve lookups in field
 * order, storing each ID in id before its check, so the exception names the first absent child.
 * Only when all twelve succeed is the private constructor called, which keeps every public field
 * non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.like.LikeButton;
import com.talrera.fastwawa.R;
import com.talrera.view.BabushkaText;

public final class FrDollsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LikeButton btnZan;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadwear;

  @NonNull
  public final LinearLayout llNumLayout;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final BabushkaText tvDefeatText;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvZan;

  /**
   * Stores references without any checks; bind is its only caller and passes it only views that
   * were all found.
   */
  private FrDollsHeadBinding(@NonNull LinearLayout root, @NonNull LikeButton btnZan,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHeadwear,
      @NonNull LinearLayout llNumLayout, @NonNull LinearLayout llRight,
      @NonNull TextView tvCatchCount, @NonNull BabushkaText tvDefeatText,
      @NonNull TextView tvNumText, @NonNull TextView tvUserNick, @NonNull TextView tvZan) {
    this.root = root;
    this.btnZan = btnZan;
    this.clAvatar = clAvatar;
    this.clayout = clayout;
    this.ivAvatar = ivAvatar;
    this.ivHeadwear = ivHeadwear;
    this.llNumLayout = llNumLayout;
    this.llRight = llRight;
    this.tvCatchCount = tvCatchCount;
    this.tvDefeatText = tvDefeatText;
    this.tvNumText = tvNumText;
    this.tvUserNick = tvUserNick;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrDollsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDollsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; addView attaches afterwards, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.gi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDollsHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ep;
      // findViewById's generic return is cast to LikeButton on assignment, so a view of another
      // class under R.id.ep throws ClassCastException before the null check.
      LikeButton btnZan = rootView.findViewById(R.id.ep);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.g4;
      ConstraintLayout clAvatar = rootView.findViewById(R.id.g4);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.hd;
      ConstraintLayout clayout = rootView.findViewById(R.id.hd);
      if (clayout == null) {
        break missingId;
      }

      id = R.id.ow;
      ImageView ivAvatar = rootView.findViewById(R.id.ow);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.r9;
      ImageView ivHeadwear = rootView.findViewById(R.id.r9);
      if (ivHeadwear == null) {
        break missingId;
      }

      id = R.id.wr;
      LinearLayout llNumLayout = rootView.findViewById(R.id.wr);
      if (llNumLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      LinearLayout llRight = rootView.findViewById(R.id.x2);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = rootView.findViewById(R.id.ael);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.agc;
      // The same implicit cast applies to BabushkaText; only a view that is absent, rather than
      // one of the wrong type, produces the missing-view message.
      BabushkaText tvDefeatText = rootView.findViewById(R.id.agc);
      if (tvDefeatText == null) {
        break missingId;
      }

      id = R.id.ajz;
      TextView tvNumText = rootView.findViewById(R.id.ajz);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.anm;
      TextView tvUserNick = rootView.findViewById(R.id.anm);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.aol;
      TextView tvZan = rootView.findViewById(R.id.aol);
      if (tvZan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after every child was found.
      return new FrDollsHeadBinding((LinearLayout) rootView, btnZan, clAvatar, clayout, ivAvatar,
          ivHeadwear, llNumLayout, llRight, tvCatchCount, tvDefeatText, tvNumText, tvUserNick,
          tvZan);
    }
    // With btnZan through tvCatchCount present and tvDefeatText absent, id still holds R.id.agc,
    // so that entry's name is reported. Any later absent children go unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
