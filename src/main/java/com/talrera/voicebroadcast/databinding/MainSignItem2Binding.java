/*
 * Binds a ConstraintLayout-rooted layout with three ImageViews and one TextView. It resolves the
 * same four ids, in the same order, as MainSignItemBinding, but inflates layout l2 where that
 * class inflates l1. inflate always passes through bind. bind is the only path to the private
 * constructor.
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

public final class MainSignItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHasSign;

  @NonNull
  public final ImageView ivReadySign;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvHasSign;

  private MainSignItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHasSign,
      @NonNull ImageView ivReadySign, @NonNull ImageView ivReward, @NonNull TextView tvHasSign) {
    this.rootView = rootView;
    this.ivHasSign = ivHasSign;
    this.ivReadySign = ivReadySign;
    this.ivReward = ivReward;
    this.tvHasSign = tvHasSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSignItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSignItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params but is not attached to by the inflater. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.l2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSignItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are resolved in the order r7, t1, tc, ai6. The first one missing ends the search,
      // and the remaining ids are never looked up.
      id = R.id.r7;
      ImageView ivHasSign = rootView.findViewById(id);
      if (ivHasSign == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView ivReadySign = rootView.findViewById(id);
      if (ivReadySign == null) {
        break missingId;
      }

      id = R.id.tc;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ai6;
      // A view with id ai6 that is not a TextView fails this assignment with a ClassCastException.
      TextView tvHasSign = rootView.findViewById(id);
      if (tvHasSign == null) {
        break missingId;
      }

      // All four views were found if control reaches here; the root still has to be a
      // ConstraintLayout for the cast.
      return new MainSignItem2Binding((ConstraintLayout) rootView, ivHasSign, ivReadySign, ivReward,
          tvHasSign);
    }
    // Example: if r7, t1 and tc resolve but ai6 does not, id holds R.id.ai6, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
