/*
 * Exposes the four child views of layout R.layout.g9, rooted in a ConstraintLayout, as final
 * fields of one binding object. Both inflate overloads funnel into bind after inflating. bind
 * checks the four IDs in order, casting each found view to its field type, and throws at the first
 * one that is missing. A returned object thus has every field populated.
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

public final class EmptyDollBinding implements ViewBinding {
  /**
   * The ConstraintLayout root handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnJump;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final TextView tvContent;

  private EmptyDollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnJump,
      @NonNull ImageView emptyImg, @NonNull ImageView ivWelfare, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bnJump = bnJump;
    this.emptyImg = emptyImg;
    this.ivWelfare = ivWelfare;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.g9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDollBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. When one returns null, the block is
    // left with id naming it; for example, a missing R.id.ui is reported by that name.
    missingId: {
      id = R.id.dh;
      TextView bnJump = (TextView) rootView.findViewById(id);
      if (bnJump == null) {
        break missingId;
      }

      id = R.id.kf;
      ImageView emptyImg = (ImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivWelfare = (ImageView) rootView.findViewById(id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Created only after all four lookups succeeded. The root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new EmptyDollBinding((ConstraintLayout) rootView, bnJump, emptyImg, ivWelfare,
          tvContent);
    }
    // Runs only after a failed lookup. It resolves the saved ID to a resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
