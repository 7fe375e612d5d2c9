/*
 * Binds the frag_doll_preview layout: a ConstraintLayout root with an ImageView, a TextView and
 * two views typed only as View, guide and vBubble. Both inflate overloads delegate to bind, which
 * finds the four children and throws if any is absent. Every field of a constructed instance
 * therefore refers to a view present in the tree.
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

public final class FragDollPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View guide;

  @NonNull
  public final ImageView ivPvDoll;

  @NonNull
  public final TextView tvPvDoll;

  @NonNull
  public final View vBubble;

  private FragDollPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View guide,
      @NonNull ImageView ivPvDoll, @NonNull TextView tvPvDoll, @NonNull View vBubble) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivPvDoll = ivPvDoll;
    this.tvPvDoll = tvPvDoll;
    this.vBubble = vBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_doll_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDollPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_pv_doll;
      ImageView ivPvDoll = rootView.findViewById(id);
      if (ivPvDoll == null) {
        break missingId;
      }

      id = R.id.tv_pv_doll;
      TextView tvPvDoll = rootView.findViewById(id);
      if (tvPvDoll == null) {
        break missingId;
      }

      id = R.id.v_bubble;
      View vBubble = rootView.findViewById(id);
      if (vBubble == null) {
        break missingId;
      }

      return new FragDollPreviewBinding((ConstraintLayout) rootView, guide, ivPvDoll, tvPvDoll,
          vBubble);
    }
    // Converts the recorded numeric ID into its resource name, which takes the package:type/entry
    // form; for example, it ends in id/v_bubble when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
