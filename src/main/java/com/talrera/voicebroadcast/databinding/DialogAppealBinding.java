/*
 * Binds the dialog_appeal layout, which offers a reason input (etReason), a RecyclerView of
 * reasons, a commit text button, a title, a close icon and a ConstraintLayout contentFrame.
 * inflate creates the tree and delegates to bind, which resolves the six children by id and
 * returns them, with the root, in a holder whose fields never change after construction. Code that
 * wants these views must call one of the three static factories, because the constructor is
 * private.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvTitle;

  private DialogAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCommit,
      @NonNull ImageView close, @NonNull ConstraintLayout contentFrame, @NonNull EditText etReason,
      @NonNull RecyclerView rvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.close = close;
    this.contentFrame = contentFrame;
    this.etReason = etReason;
    this.rvReason = rvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params while leaving
    // attachment to the explicit addView below. That addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing id is reported.
    int id;
    // The labeled block acts as an early exit: each null lookup breaks out with id set to the view
    // that failed, skipping construction. Only falling through past all six checks returns a
    // holder.
    missingId: {
      id = R.id.bn_commit;
      TextView bnCommit = rootView.findViewById(id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppealBinding((ConstraintLayout) rootView, bnCommit, close, contentFrame,
          etReason, rvReason, tvTitle);
    }
    // This is reached only through a break. The resource name, for example the one for the
    // rv_reason id, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
