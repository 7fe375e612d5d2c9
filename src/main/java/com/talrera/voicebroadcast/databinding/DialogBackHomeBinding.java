/*
 * Binds the dialog_back_home layout, which has a base view, a commit text with a background image,
 * a close icon and a RecyclerView of reasons. inflate creates the tree and hands the root to bind.
 * bind looks up five children by id, takes the root itself as contentFrame, and then builds the
 * holder. As a result, contentFrame and getRoot refer to the same ConstraintLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBackHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View base;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final ImageView bnCommitBg;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvReason;

  private DialogBackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView bnCommit, @NonNull ImageView bnCommitBg,
      @NonNull ConstraintLayout contentFrame, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvReason) {
    this.rootView = rootView;
    this.base = base;
    this.bnCommit = bnCommit;
    this.bnCommitBg = bnCommitBg;
    // contentFrame and rootView hold the same object, so changes made through either field affect
    // the whole dialog root.
    this.contentFrame = contentFrame;
    this.ivClose = ivClose;
    this.rvReason = rvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs layout params. The explicit addView below
    // attaches once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackHomeBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bn_commit;
      TextView bnCommit = rootView.findViewById(id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.bn_commit_bg;
      ImageView bnCommitBg = rootView.findViewById(id);
      if (bnCommitBg == null) {
        break missingId;
      }

      // The root layout itself serves as the content frame.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      // contentFrame needs no lookup, so it never triggers the missing-id path. If the root is not
      // a ConstraintLayout, the cast just above throws ClassCastException before ivClose is looked
      // up. Otherwise the checks resume here, so a missing iv_close is reported only after base,
      // bn_commit and bn_commit_bg have passed.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      return new DialogBackHomeBinding((ConstraintLayout) rootView, base, bnCommit, bnCommitBg,
          contentFrame, ivClose, rvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
